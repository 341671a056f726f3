/*
 * Stand-in for the server API's FileConfiguration (not the real one): the values of one YAML file,
 * over defaults.
 */
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {

	private final Map<String, Object> values;
	private final FileConfiguration defaults;

	public FileConfiguration(Map<String, Object> values, FileConfiguration defaults) {
		this.values = values;
		this.defaults = defaults;
	}

	/**
	 * The file's value, else the default's, else null.
	 */
	public String getString(String path) {
		Object value = values.get(path);
		if (value == null) {
			return defaults == null ? null : defaults.getString(path);
		}
		return value.toString();
	}

}
