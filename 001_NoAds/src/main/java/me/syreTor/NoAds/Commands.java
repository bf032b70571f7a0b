/*
 * Runs the plugin's command: only the single argument "reload", in any letter case, rereads the
 * config file, refills plugin.BlockedDomains from it and confirms in green; any other arguments
 * return false, so the caller sends the usage text.
 */
package me.syreTor.NoAds;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Commands implements CommandExecutor {

	Main plugin;

	public Commands(Main plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (args.length != 1 || !args[0].equalsIgnoreCase("reload")) {
			return false;
		}
		plugin.reloadConfig();
		plugin.BlockedDomains = plugin.getConfig().getStringList("Blocked Domains (Messages)");
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aConfig reloaded!"));
		return true;
	}
}
