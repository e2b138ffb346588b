// Bukkit API stand-in.
package org.bukkit

import java.util.logging.Logger

class Bukkit {
	static Logger getLogger() { Logger.getLogger('Minecraft') }
}
