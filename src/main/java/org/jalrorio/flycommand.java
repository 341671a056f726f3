/*
 * Toggles whether the calling player may fly, and replies with prefixed messages taken from the
 * plugin config. The config reference is captured when the executor is constructed, so main.plugin
 * must already be set; onEnable sets it before it registers the commands.
 */
package org.jalrorio;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class flycommand implements CommandExecutor {
	
	
	FileConfiguration config = main.plugin.getConfig();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {

			Player player = (Player) sender;

			if (player.hasPermission("bora.commands.fly")) {

				// Each call flips the current allow-flight state, so repeated use alternates
				// between on and off.
				if (!player.getAllowFlight()) {

					player.setAllowFlight(true);
					sender.sendMessage(Util.Color(config.getString("prefix") + " " + config.getString("fly-acildi")));

				} else {

					player.setAllowFlight(false);
					sender.sendMessage(Util.Color(config.getString("prefix") + " " + config.getString("fly-kapandi")));

				}

				return true;

			} else {

				sender.sendMessage(Util.Color(config.getString("prefix") + " " + config.getString("yetersiz-izin")));

			}
			
		}		else {
					
					if(config.getString("dil").equals("TR")) {
					
						sender.sendMessage(Util.Color(config.getString("prefix") + " &cBu komut konsolda kullanilamaz"));
						
					    }
					
					if(config.getString("dil").equals("EN")) {
						
						sender.sendMessage(Util.Color(config.getString("prefix") + " &cThis command cannot be used in console"));
						
					}
					
			}
				// Reached on console use and on a missing permission; returning false makes Bukkit
				// send the command's usage text.
				return false;
	}

}
