/*
 * Serves as the plugin entry point. On enable it exposes itself through the static plugin field,
 * makes sure a config file exists, binds each command name to its executor and prints a startup
 * banner to the console. The command classes read main.plugin in their field initializers, so the
 * field has to be assigned before any of them is constructed.
 */
package org.jalrorio;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {

	PluginDescriptionFile pluginYML = this.getDescription();

	/**
	 * Shared handle the command classes use to reach the config; it is null until onEnable runs.
	 */
	public static main plugin;

	public void onEnable() {

		getConfig();
		plugin = this;
		// Writes the bundled default config to the data folder only when no config file exists
		// there yet.
		this.saveDefaultConfig();

		getCommand("gm").setExecutor(new gmcommands());
		getCommand("gm").setTabCompleter(new gmcommands());
		getCommand("ts").setExecutor(new timesetcommands());
		getCommand("ts").setTabCompleter(new timesetcommands());
		getCommand("help").setExecutor(new helpcommand());
		getCommand("fly").setExecutor(new flycommand());
		getCommand("speed").setExecutor(new speedcommand());

		
		this.getServer().getConsoleSender().sendMessage(ChatColor.GOLD + "      __   __   __   __" + ChatColor.YELLOW + "     __            __      ");
		this.getServer().getConsoleSender().sendMessage(ChatColor.GOLD + "     |__) |  | |__) |__|" + ChatColor.YELLOW + "   |__) |   |  | | _  | |\\ |");
		this.getServer().getConsoleSender().sendMessage(ChatColor.GOLD + "     |__) |__| |  \\ |  |" + ChatColor.YELLOW + "   |    |__ |__| |__| | | \\|  ");
		System.out.println("");
		this.getServer().getConsoleSender().sendMessage(ChatColor.GOLD + "  B" + ChatColor.YELLOW +"P "+ ChatColor.AQUA + "v" + pluginYML.getVersion() + ChatColor.GREEN + " yukleniyor");
		this.getServer().getConsoleSender().sendMessage(ChatColor.DARK_GRAY + "  Running on server version " + Bukkit.getVersion() + " - " + Bukkit.getBukkitVersion());
		System.out.println("");
		this.getServer().getConsoleSender().sendMessage(ChatColor.GRAY + "[" + ChatColor.GOLD + "B" + ChatColor.YELLOW +"P" + ChatColor.GRAY + "] " + ChatColor.GREEN + "Basariyla aktif edildi!");
		this.getServer().getConsoleSender().sendMessage(ChatColor.GRAY + "[" + ChatColor.GOLD + "B" + ChatColor.YELLOW +"P" + ChatColor.GRAY + "] " + ChatColor.GRAY + "by " + ChatColor.AQUA + pluginYML.getAuthors());
		System.out.println("");
	}

	public void onDisable() {

		

	}

}
