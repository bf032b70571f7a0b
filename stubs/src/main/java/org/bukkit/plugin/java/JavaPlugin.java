// Stand-in for the server API.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

	public static Map<String, Object> yml;
	Path file = Path.of("plugins", (String) yml.get("name"), "config.yml");
	FileConfiguration config = new FileConfiguration();

	public void onEnable() {
	}

	public Server getServer() {
		return new Server();
	}

	public Command getCommand(String name) {
		return Server.commands.get(name);
	}

	public FileConfiguration getConfig() {
		if (config.values == null) {
			reloadConfig();
		}
		return config;
	}

	/**
	 * Unlike Bukkit, the config.yml inside the plugin jar is not set as defaults.
	 */
	public void reloadConfig() {
		try {
			config.values = new Yaml().load(Files.readString(file));
		} catch (IOException e) {
			config.values = new LinkedHashMap<>();
		}
	}

	public void saveConfig() {
		if (config.copyDefaults) {
			config.defaults.forEach(config.values::putIfAbsent);
		}
		try {
			Files.createDirectories(file.getParent());
			Files.writeString(file, new Yaml().dump(config.values));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
