/*
 * Blocks chat messages that contain any configured blocked phrase and sets the server-list MOTD
 * from the config. On enable it registers itself as the event listener, attaches the noads
 * command, writes config defaults to disk and loads the blocked list. The chat handler then checks
 * each message against that list, warns the sender, alerts staff who hold the receive permission
 * and cancels the message.
 */
package me.syreTor.NoAds;

import java.util.ArrayList;
import java.util.List;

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

	FileConfiguration config = getConfig();

	public boolean Blocked = false;

	// Blocked Chat Messages
    List<String> BlockedDomains = new ArrayList<>();

    public void onEnable(){
        // Register listener
        PluginManager manager = getServer().getPluginManager();
        manager.registerEvents(this, this);

        // Register Commands
        getCommand("noads").setExecutor(new Commands(this));

        // Load Config
        getConfig();
        // Add defaults for Config (if not created yet)
        getConfig().addDefault(
                "Server MOTD",
                "&cMOTD");
        if (BlockedDomains == null) {
            BlockedDomains.add(".org");
        }
        getConfig().addDefault(
                "No Advertising Message",
                "&cPlease do not share server IPs!");
        getConfig().addDefault(
                "Staff Player Advertising Message",
                "&aThe Player &c%player% &ahas just tried to advertise and was stopped! Message: &7%message%");

        getConfig().addDefault(
                "Blocked Domains (Messages)",
                BlockedDomains);

        // Copy the defaults into the config
        config.options().copyDefaults(true);

        // Saving here writes any missing default keys to the file before the blocked list is read
        // back.
        saveConfig();

        // Load the blocked list and fill in defaults if it is missing
        BlockedDomains = getConfig().getStringList("Blocked Domains (Messages)");
        // If the stored list is empty, five entries are seeded and saved, so they are still
        // present after a restart.
        if (BlockedDomains.isEmpty()) {
            BlockedDomains.add(".org");
            BlockedDomains.add(".serv.nu");
            BlockedDomains.add(".com");
            BlockedDomains.add(".gs");
            BlockedDomains.add("JOIN MY SERVER");
            config.set("Blocked Domains (Messages)", BlockedDomains);
            saveConfig();
        }
    }

    @EventHandler
    public void onChat(PlayerChatEvent e) {
        for (String domain : BlockedDomains) {
            // Both sides are lowercased, so "Visit PLAY.EXAMPLE.COM" matches ".com", and "join my
            // server" matches "JOIN MY SERVER".
            if (e.getMessage().toLowerCase().contains(domain.toLowerCase())) {
                if (!(e.getPlayer().hasPermission("noads.bypass"))) {

                    // Player Messages
                    e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("No Advertising Message")));
                    // Notification to all players with perms
                    for (Player p : Bukkit.getOnlinePlayers()) {
                        if (p.hasPermission("noads.receive")) {
                            // The placeholders are filled in before the & codes are translated, so
                            // & codes inside the player's message are also turned into colors.
                            p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Staff Player Advertising Message").replace("%player%",e.getPlayer().getName()).replace("%message%",e.getMessage())));
                        }
                    }

                    // Block the message
                    e.setCancelled(true);
                    // Stops at the first match, so the sender gets one warning and staff get one
                    // alert per message.
                    break;


                }
            }
        }
    }
    @EventHandler
    public void ChangeMOTD(ServerListPingEvent event) {
        // The MOTD is read from the config on every ping, so a config change shows up on the next
        // ping.
        event.setMotd(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Server MOTD")));
    }

}
