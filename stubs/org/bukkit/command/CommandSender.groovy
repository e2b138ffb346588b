// Bukkit API stand-in.
package org.bukkit.command

class CommandSender {
	String name

	boolean hasPermission(String permission) { name == 'console' }

	void sendMessage(String message) { println "$name: $message" }
}
