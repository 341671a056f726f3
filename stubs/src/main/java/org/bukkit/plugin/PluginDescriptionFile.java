/*
 * Stand-in for the server API's PluginDescriptionFile (not the real one): what a plug-in's plugin.yml
 * says.
 */
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PluginDescriptionFile {

	private final Map<String, Object> yaml;

	public PluginDescriptionFile(Map<String, Object> yaml) {
		this.yaml = yaml;
	}

	public String getName() {
		return (String) yaml.get("name");
	}

	public String getVersion() {
		return String.valueOf(yaml.get("version"));
	}

	public String getMain() {
		return (String) yaml.get("main");
	}

	public List<String> getAuthors() {
		List<String> authors = new ArrayList<String>();
		if (yaml.get("author") != null) {
			authors.add(yaml.get("author").toString());
		}
		return authors;
	}

	/**
	 * Each command's name with its settings (description, usage), or null where it has none.
	 */
	@SuppressWarnings("unchecked")
	public Map<String, Map<String, Object>> getCommands() {
		return (Map<String, Map<String, Object>>) yaml.getOrDefault("commands", Map.of());
	}

}
