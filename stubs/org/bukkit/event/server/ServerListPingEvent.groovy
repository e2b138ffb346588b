// Bukkit API stand-in.
package org.bukkit.event.server

class ServerListPingEvent {
	InetAddress address
	int numPlayers
	String motd = 'A Minecraft Server'
	int maxPlayers = 20
}
