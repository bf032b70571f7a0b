// Stand-in for the server API.
package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FileConfiguration {

	public Map<String, Object> values, defaults = new LinkedHashMap<>();
	public boolean copyDefaults;

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copy) {
		copyDefaults = copy;
	}

	public String getString(String path) {
		return (String) values.getOrDefault(path, defaults.get(path));
	}

	/**
	 * Defaults are ignored here, whereas Bukkit's getStringList falls back to a default list.
	 */
	public List<String> getStringList(String path) {
		return new ArrayList<>(((List<?>) values.getOrDefault(path, List.of())).stream().map(String::valueOf).toList());
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}
}
