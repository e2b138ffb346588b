// Bukkit API stand-in.
package org.bukkit.plugin.java

import org.bukkit.Server
import org.bukkit.command.*
import org.yaml.snakeyaml.Yaml

abstract class JavaPlugin {
	Server server
	File configFile
	private Config config

	abstract void onEnable()

	abstract void onDisable()

	abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args)

	Config getConfig() { config ?: reloadConfig() }

	Config reloadConfig() {
		config = new Config()
		config << new Yaml().load(getClass().getResourceAsStream('/config.yml'))
		if (configFile.exists()) config << new Yaml().load(configFile.text)
		config
	}

	void saveConfig() {
		configFile.parentFile.mkdirs()
		configFile.text = new Yaml().dumpAsMap(config)
	}

	static class Config extends LinkedHashMap<String, Object> {
		Config options() { this }

		void copyDefaults(boolean copy) {}

		boolean isSet(String path) { containsKey(path) }

		void set(String path, Object value) { put(path, value) }

		String getString(String path) { get(path) }

		boolean getBoolean(String path) { get(path) }

		List<String> getStringList(String path) { get(path) }
	}
}
