/*
 * Bukkit plugin that cancels chat messages containing common domain endings or "192.", unless the
 * sender has noads.bypass. It warns the sender, alerts online players holding noads.receive, and
 * sets the server-list MOTD. Message texts come from the config, with defaults written when the
 * plugin is enabled.
 */
package me.syreTor.NoAds;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	 /**
	  * Set during construction; copyDefaults on it affects the configuration that getConfig()
	  * returns and saveConfig() writes.
	  */
	 FileConfiguration config = getConfig();
	
	  
	@Override
	public void onEnable() {
	PluginManager pm = this.getServer().getPluginManager();
	pm.registerEvents(this, this);
	   this.getConfig();
	      this.getConfig().addDefault("Server MOTD", "&cMOTD");
	      this.getConfig().addDefault("No Advertising Message", "&cPlease do not share server IPs!");
	      this.getConfig().addDefault("Staff Player Advertising Message", "&aThe Player &c%player% &ahas just tried to advertise and was stopped! Message: &7%message%");
	      // Copies missing keys from the defaults into the configuration, so saveConfig writes
	      // them to the file.
	      config.options().copyDefaults(true);
	      saveConfig();
			
	}
	public boolean Blocked = false;
	
	@EventHandler
		public void onChat(PlayerChatEvent e){
			// Lowercased substring test, so "Join PLAY.Example.NET" matches ".net".
			if(e.getMessage().toLowerCase().contains(".net") || e.getMessage().toLowerCase().contains(".org") || e.getMessage().toLowerCase().contains(".com") || e.getMessage().toLowerCase().contains(".serv.nu") || e.getMessage().toLowerCase().contains("192.") || e.getMessage().toLowerCase().contains(".gs") || e.getMessage().toLowerCase().contains(".nu")){
				if(!e.getPlayer().hasPermission("noads.bypass")){
					e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No Advertising Message")));
					for (Player p: Bukkit.getOnlinePlayers()){
				          if (p.hasPermission("noads.receive")){
					    	    // Color codes are translated after substitution, so '&' codes
					    	    // typed by the player also render.
					    	    p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Staff Player Advertising Message").replace("%player%", e.getPlayer().getName()).replace("%message%", e.getMessage())));
					          }
					      }
					e.setCancelled(true);
				}	
			}
		}
	
	@EventHandler
	public void ChangeMOTD(ServerListPingEvent event){
	// Runs on each server-list ping.
	event.setMotd(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Server MOTD")));
	}
	
}
