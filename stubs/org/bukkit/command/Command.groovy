// Bukkit API stand-in.
package org.bukkit.command

class Command {
	String name
}
