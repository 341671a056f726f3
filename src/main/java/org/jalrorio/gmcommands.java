/*
 * Switches the calling player's game mode from a numeric argument and suggests those numbers on
 * tab completion. The config is read from main.plugin when the object is built, so instances must
 * be created after onEnable assigns the plugin. onCommand handles the command itself, while
 * onTabComplete only filters the fixed list of modes against what the player has typed.
 */
package org.jalrorio;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.util.StringUtil;

public class gmcommands implements CommandExecutor, TabCompleter {

	FileConfiguration config = main.plugin.getConfig();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (sender instanceof Player) {

			Player player = (Player) sender;

			if (player.hasPermission("bora.commands.gm")) {

				// No mode given: let the server show the usage
				if (args.length == 0) {
					return false;
				}

				// Only 0, 1 and 2 are recognised, mapping to survival, creative and adventure. Any
				// other first argument changes nothing, sends nothing and still returns true.
				if (args[0].equalsIgnoreCase("0")) {

					player.setGameMode(GameMode.SURVIVAL);
					sender.sendMessage(Util.Color(config.getString("prefix") + " " + config.getString("gm-basarili")));

				}

				if (args[0].equalsIgnoreCase("1")) {

					player.setGameMode(GameMode.CREATIVE);
					sender.sendMessage(Util.Color(config.getString("prefix") + " " + config.getString("gm-basarili")));

				}

				if (args[0].equalsIgnoreCase("2")) {

					player.setGameMode(GameMode.ADVENTURE);
					sender.sendMessage(Util.Color(config.getString("prefix") + " " + config.getString("gm-basarili")));

				}
				return true;
			} else {

				sender.sendMessage(Util.Color(config.getString("prefix") + " " + config.getString("yetersiz-izin")));
				return false;
			}
		} else {
			
			// Console senders get a reply only when dil is exactly TR or EN.
			if(config.getString("dil").equals("TR")) {
			
				sender.sendMessage(Util.Color(config.getString("prefix") + " &cBu komut konsolda kullanilamaz"));
				
			    }
			
			if(config.getString("dil").equals("EN")) {
				
				sender.sendMessage(Util.Color(config.getString("prefix") + " &cThis command cannot be used in console"));
				
			}
				return false;
		}

	}
	
	@Override
	public List<String> onTabComplete(CommandSender sender, Command cmd, String label, String[] args) {

		List<String> completions = new ArrayList<String>();
		List<String> commands = new ArrayList<String>();

		if (args.length == 1) {

			commands.add("0");
			commands.add("1");
			commands.add("2");
			
			// Keeps the entries that start with the typed text, ignoring case: typing 1 leaves
			// just 1, and an empty argument keeps all three.
			StringUtil.copyPartialMatches(args[0], commands, completions);
			
		}
		Collections.sort(completions);
		
		return completions;
	}

}
