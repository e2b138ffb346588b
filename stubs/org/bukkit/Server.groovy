// A Minecraft server stand-in.
package org.bukkit

import org.bukkit.command.*
import org.bukkit.entity.Player
import org.bukkit.event.*
import org.bukkit.event.player.PlayerJoinEvent
import org.bukkit.event.server.ServerListPingEvent
import org.bukkit.plugin.java.JavaPlugin
import org.yaml.snakeyaml.Yaml

class Server {
	List<Listener> listeners = []

	Server getPluginManager() { this }

	void registerEvents(Listener listener, JavaPlugin plugin) { listeners << listener }

	def callEvent(event) {
		listeners.each { listener ->
			listener.class.methods.findAll { it.getAnnotation(EventHandler) && it.parameterTypes == [event.class] }*.invoke(listener, event)
		}
		event
	}

	static void main(String[] args) {
		def info = new Yaml().load(Server.getResourceAsStream('/plugin.yml'))
		def server = new Server()
		JavaPlugin plugin = Class.forName(info.main).newInstance()
		plugin.server = server
		plugin.configFile = new File(args[0], "$info.name/config.yml")
		plugin.onEnable()
		Map<String, Player> players = [:]
		System.in.eachLine { line ->
			def words = line.split(' ')
			if (words[0] == 'join') {
				players[words[1]] = new Player(name: words[1], ip: words[2])
				server.callEvent(new PlayerJoinEvent(player: players[words[1]]))
			} else if (words[0] == 'ping') {
				def event = server.callEvent(new ServerListPingEvent(address: InetAddress.getByName(words[1]), numPlayers: players.size()))
				println "$event.motd $event.maxPlayers"
			} else {
				plugin.onCommand(players[words[0]] ?: new CommandSender(name: words[0]), new Command(name: words[1]), words[1], words.drop(2))
			}
		}
		plugin.onDisable()
	}
}
