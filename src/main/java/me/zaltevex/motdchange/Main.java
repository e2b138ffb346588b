/*
 * Shows configured in-game message lines to players on join and through the motd command, and
 * picks a server-list message per address. On join, the player's name is saved in the config under
 * a key built from their IP address. On a ping, the same key is built from the pinging address: if
 * it is set, the returning-member text is used with %user% replaced by that name; otherwise the
 * new-member text is used. The config is the only shared state.
 */
package me.zaltevex.motdchange;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		// Merges the bundled default values into the loaded config so that keys such as IGMOTD are
		// present before saveConfig writes the file.
		getConfig().options().copyDefaults(true);
		saveConfig();
		Bukkit.getLogger().info("MOTDChange Enabled.");
	}
	
	public void onDisable() {
		Bukkit.getLogger().info("MOTDChange Disabled.");
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("motd")) {
			if (args.length == 0) {
				List<String> motdIG = this.getConfig().getStringList("IGMOTD");
				
				for (String line : motdIG) {
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', line));
				}
				
				return true;
			} else if (args.length > 0) {
				if (sender.hasPermission("motdchange.reload")) {
					if (args[0].equalsIgnoreCase("reload")) {
						this.reloadConfig();
						sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.GOLD + "MOTDChange" + ChatColor.GRAY + "]" + ChatColor.BLUE + " Configuration file reloaded.");
					}
				} else {
					sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.GOLD + "MOTDChange" + ChatColor.GRAY + "]" + ChatColor.RED + " You do not have permission for this command.");
				}
				return true;
			}
			return true;
		}
		return false;
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();
		
		List<String> motdIG = this.getConfig().getStringList("IGMOTD");
		
		this.getConfig().set(getIp(player), player.getName());
		this.saveConfig();
		for (String line : motdIG) {
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', line));
		}
	}

	// Config key for a player's address: port dropped, dots replaced with dashes
	public static String getIp(Player player) {
	    return player.getAddress().getAddress().toString().replaceAll("/", "").replaceAll("\\.", "-");
	}
	
	@EventHandler
	public void inServerList(ServerListPingEvent event) {
		String ipadd = event.getAddress().toString();
		ipadd = ipadd.replaceAll("/", "").replaceAll("\\.", "-");
		
		if (this.getConfig().isSet(ipadd)) {
			event.setMotd(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("RegularMemberMOTD").replaceAll("%user%", this.getConfig().getString(ipadd))));
		} else {
			event.setMotd(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NewMemberMOTD")));
		}
		
		if (this.getConfig().getBoolean("MaxPlayers_+1")) {
			// Reports capacity as one more than the current online count, so the list always shows
			// room for another player.
			event.setMaxPlayers(event.getNumPlayers() + 1);
		}
				
	}
	
}
