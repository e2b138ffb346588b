// Bukkit API stand-in.
package org.bukkit.event.player

import org.bukkit.entity.Player

class PlayerJoinEvent {
	Player player
}
