/*
 * Prints the command list in Turkish or English to any sender with the help permission, including
 * the console, choosing the language by the dil config value. Each line starts with the configured
 * prefix and passes through Util.Color so the & codes become colors.
 */
package org.jalrorio;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class helpcommand implements CommandExecutor {

	FileConfiguration config = main.plugin.getConfig();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// A sender without the permission gets no message at all, and the method still returns
		// true, so no usage text follows.
		if (sender.hasPermission("bora.commands.help")) {

			// The two language checks are separate ifs, so a dil value other than TR or EN prints
			// nothing.
			if (main.plugin.getConfig().getString("dil").equals("TR")) {

				sender.sendMessage(Util.Color(config.getString("prefix") + " &bKomutlar"));
				sender.sendMessage(Util.Color(config.getString("prefix")
						+ " &3> &a/ts  &3- &8<&7sabah,öğlen,gece,geceyarısı&8> &b[&dZamanı ayarlar&b]"));
				sender.sendMessage(Util.Color(config.getString("prefix")
						+ " &3> &a/gm  &3- &8<&70,1,2&8> &b[&dOyun modunu değiştirir&b]"));
				sender.sendMessage(
						Util.Color(config.getString("prefix") + " &3> &a/fly  &3- &b[&dUçuş modunu açar veya kapatır&b]"));
				sender.sendMessage(Util.Color(config.getString("prefix")
						+ " &3> &a/speed  &3- &8<&71&8-&710&8> &b[&dYürüyüş veya uçuş hızınızı ayarlar&b]"));
			}
			if (main.plugin.getConfig().getString("dil").equals("EN")) {

				sender.sendMessage(Util.Color(config.getString("prefix") + " &bCommands"));
				sender.sendMessage(Util.Color(config.getString("prefix")
						+ " &3> &a/ts  &3- &8<&7day,noon,night,midnight,mnight&8> &b[&dChanges time&b]"));
				sender.sendMessage(Util.Color(
						config.getString("prefix") + " &3> &a/gm  &3- &8<&70,1,2&8> &b[&dChanges game mode&b]"));
				sender.sendMessage(Util.Color(config.getString("prefix") + " &3> &a/fly  &3- &b[&dToggles fly&b]"));
				sender.sendMessage(Util.Color(
						config.getString("prefix") + " &3> &a/speed  &3- &8<&71&8-&710&8> &b[&dSets your speed&b]"));
			}

		}
		// Returning true on every path means the server never adds its own usage message.
		return true;
	}
}
