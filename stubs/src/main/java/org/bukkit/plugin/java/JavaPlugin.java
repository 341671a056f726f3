/*
 * Stand-in for the server API's JavaPlugin (not the real one), with the stand-in server's part of
 * loading a plug-in: its plugin.yml, its main class and its commands. The data folder is
 * plugins/<name>/, its config.yml read over the jar's own.
 */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	/**
	 * Set before the plug-in's class is created, so that getDescription() answers in its field
	 * initialisers.
	 */
	private static PluginDescriptionFile loading;

	private final PluginDescriptionFile description = loading;
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private Server server;
	private URLClassLoader loader;
	private File dataFolder;
	private FileConfiguration config;

	/**
	 * Loads the plug-in jar (or classes folder) file; its data folder goes in pluginsFolder.
	 */
	public static JavaPlugin load(Server server, File file, File pluginsFolder) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, JavaPlugin.class.getClassLoader());
		loading = new PluginDescriptionFile(readYaml(loader.findResource("plugin.yml")));
		JavaPlugin plugin = Class.forName(loading.getMain(), true, loader).asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
		plugin.server = server;
		plugin.loader = loader;
		plugin.dataFolder = new File(pluginsFolder, loading.getName());
		for (Map.Entry<String, Map<String, Object>> command : loading.getCommands().entrySet()) {
			String usage = command.getValue() == null ? null : (String) command.getValue().get("usage");
			plugin.commands.put(command.getKey(), new PluginCommand(usage));
		}
		return plugin;
	}

	private static Map<String, Object> readYaml(URL url) {
		if (url == null) {
			return new HashMap<String, Object>();
		}
		try (InputStream in = url.openStream()) {
			Map<String, Object> yaml = new Yaml().load(in);
			return yaml == null ? new HashMap<String, Object>() : yaml;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Server getServer() {
		return server;
	}

	/**
	 * The command that plugin.yml declares under this name, or null.
	 */
	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	/**
	 * The data folder's config.yml over the jar's own, read once.
	 */
	public FileConfiguration getConfig() {
		if (config == null) {
			FileConfiguration defaults = new FileConfiguration(readYaml(loader.findResource("config.yml")), null);
			File file = new File(dataFolder, "config.yml");
			try {
				config = new FileConfiguration(readYaml(file.exists() ? file.toURI().toURL() : null), defaults);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	/**
	 * Copies the jar's config.yml to the data folder when no file is there yet.
	 */
	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (file.exists()) {
			return;
		}
		file.getParentFile().mkdirs();
		try (InputStream in = loader.findResource("config.yml").openStream()) {
			Files.copy(in, file.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

}
