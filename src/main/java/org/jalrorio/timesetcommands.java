/*
 * Changes the world time from an English or Turkish keyword and offers those keywords as tab
 * completions. onCommand maps the keyword to a vanilla time set command, runs it as the console,
 * then sends the matching ts-* success message from the config. onTabComplete picks the English or
 * Turkish keyword list by the dil config value. The config is fetched from main.plugin when the
 * object is built, so the object must be created after onEnable sets that field.
 */
package org.jalrorio;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.util.StringUtil;

public class timesetcommands implements CommandExecutor, TabCompleter {
	
	FileConfiguration config = main.plugin.getConfig();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		
		if (sender instanceof Player) {
			
			Player player = (Player) sender;
			
			if (player.hasPermission("bora.commands.timeset")) {

				// No time given: let the server show the usage
				if (args.length == 0) {
					return false;
				}
				
				// Each keyword is checked in its own if. Because the words differ, at most one
				// matches, and an unknown word does nothing yet still returns true.
				if (args[0].equalsIgnoreCase("day")) {
				
					// Dispatching from the console sender runs the vanilla command with console
					// rights, so the player needs only this plugin's permission and not the
					// vanilla time permission.
					Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "time set day");
					sender.sendMessage(Util.Color(config.getString("prefix") + " " + config.getString("ts-day-basarili")));
		
				}
				
				if (args[0].equalsIgnoreCase("night")) {
					
					Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "time set night");
					sender.sendMessage(Util.Color(config.getString("prefix") + " " + config.getString("ts-night-basarili")));
		
				}
				
				// mnight is a short alias; it and midnight both set midnight and send
				// ts-mnight-basarili.
				if (args[0].equalsIgnoreCase("mnight")) {
					
					Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "time set midnight");
					sender.sendMessage(Util.Color(config.getString("prefix") + " " + config.getString("ts-mnight-basarili")));
		
				}
				
				if (args[0].equalsIgnoreCase("noon")) {
					
					Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "time set noon");
					sender.sendMessage(Util.Color(config.getString("prefix") + " " + config.getString("ts-noon-basarili")));
		
				}
				
				if (args[0].equalsIgnoreCase("midnight")) {
					
					Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "time set midnight");
					sender.sendMessage(Util.Color(config.getString("prefix") + " " + config.getString("ts-mnight-basarili")));
		
				}
				// The Turkish keywords reuse the same time targets and messages as their English
				// pairs.
				if (args[0].equalsIgnoreCase("sabah")) {
					
					Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "time set day");
					sender.sendMessage(Util.Color(config.getString("prefix") + " " + config.getString("ts-day-basarili")));
					 
				}
						
				if (args[0].equalsIgnoreCase("gece")) {
					
					Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "time set night");
					sender.sendMessage(Util.Color(config.getString("prefix") + " " + config.getString("ts-night-basarili")));
					 
				}
				if (args[0].equalsIgnoreCase("geceyarısı")) {
					
					Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "time set midnight");
					sender.sendMessage(Util.Color(config.getString("prefix") + " " + config.getString("ts-mnight-basarili")));
					 
				}
				if (args[0].equalsIgnoreCase("öğlen")) {
					
					Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "time set noon");
					sender.sendMessage(Util.Color(config.getString("prefix") + " " + config.getString("ts-noon-basarili")));
					 
				} 	
				return true;
						
			} else {
						
						sender.sendMessage(Util.Color(config.getString("prefix") + " " + config.getString("yetersiz-izin")));
						
						return false;
			}
			} else {
					
					if(config.getString("dil").equals("TR")) {
					
						sender.sendMessage(Util.Color(config.getString("prefix") + " &cBu komut konsolda kullanilamaz"));
						
					    }
					
					if(config.getString("dil").equals("EN")) {
						
						sender.sendMessage(Util.Color(config.getString("prefix") + " &cThis command cannot be used in console"));
						
					}
					
			}
				return false;
	}

	@Override
	public List<String> onTabComplete(CommandSender sender, Command cmd, String label, String[] args) {
		
		List<String> completions = new ArrayList<String>();
		List<String> commands = new ArrayList<String>();
		
		if(args.length == 1) {
		// The offered list depends on dil: EN gives the English words, including both midnight and
		// mnight, TR gives the Turkish ones, and any other value gives none.
		if(config.getString("dil").equals("EN")) {
			commands.add("day");
			commands.add("noon");
			commands.add("night");
			commands.add("midnight");
			commands.add("mnight");
			// Keeps the entries that start with the typed text, ignoring case, then sorts them:
			// typing n yields night and noon, and typing m yields midnight and mnight.
			StringUtil.copyPartialMatches(args[0], commands, completions);
		
		Collections.sort(completions);
		}
		if(config.getString("dil").equals("TR")) {
			commands.add("sabah");
			commands.add("öğlen");
			commands.add("gece");
			commands.add("geceyarısı");
			StringUtil.copyPartialMatches(args[0], commands, completions);

			Collections.sort(completions);
			}
		}
		return completions;
	}
}
