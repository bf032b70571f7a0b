// Stand-in for the game server: a console that loads plug-in jars and plays its part.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit, where Server is an interface, this class keeps commands, players and the plugin
 * manager in static fields, so a later main call with no paths reuses everything earlier calls set
 * up.
 */
public class Server {

	public static Map<String, Command> commands = new LinkedHashMap<>();
	static Map<String, Player> players = new LinkedHashMap<>();
	static PluginManager manager = new PluginManager();

	public PluginManager getPluginManager() {
		return manager;
	}

	public static void main(String[] args) throws Exception {
		for (String path : args) {
			ClassLoader loader = new URLClassLoader(new URL[] { new File(path).toURI().toURL() }, Server.class.getClassLoader());
			JavaPlugin.yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
			((Map<String, Map<String, String>>) JavaPlugin.yml.getOrDefault("commands", Map.of())).forEach((name, command) -> commands.put(name, new Command(command.get("usage"))));
			((JavaPlugin) loader.loadClass((String) JavaPlugin.yml.get("main")).getConstructor().newInstance()).onEnable();
		}
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			String[] words = line.split(" ");
			switch (words[0]) {
			case "join" -> players.put(words[1], new Player(words[1], Arrays.asList(words).subList(2, words.length)));
			case "chat" -> {
				PlayerChatEvent event = new PlayerChatEvent(players.get(words[1]), line.split(" ", 3)[2]);
				manager.callEvent(event);
				System.out.println((event.cancelled ? "Blocked: <" : "<") + words[1] + "> " + event.getMessage());
			}
			case "ping" -> {
				ServerListPingEvent event = new ServerListPingEvent();
				manager.callEvent(event);
				System.out.println(event.motd);
			}
			default -> {
				Player sender = players.get(words[0]);
				Command command = commands.get(words[1].substring(1));
				if (command == null) {
					System.out.println("Unknown command: " + words[1]);
				} else if (!command.executor.onCommand(sender, command, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length))) {
					sender.sendMessage(command.usage);
				}
			}
			}
		}
	}
}
