/*
 * Sets the calling player's fly speed while flying, or walk speed otherwise, from a whole number
 * between 1 and 10. The checks run in a fixed order: console sender, permission, missing argument,
 * non-numeric argument, then out-of-range value. Each failure returns false.
 */
package org.jalrorio;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class speedcommand implements CommandExecutor {

	FileConfiguration config = main.plugin.getConfig();
	String prefix = config.getString("prefix");

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	
		if (!(sender instanceof Player)) {

			if (config.getString("dil").equals("TR")) {

				sender.sendMessage(Util.Color(config.getString("prefix") + " &cBu komut konsolda kullanilamaz"));

			}

			if (config.getString("dil").equals("EN")) {

				sender.sendMessage(Util.Color(config.getString("prefix") + " &cThis command cannot be used in console"));

			}
			return false;
		}
		Player p = (Player) sender;
		
		if (!p.hasPermission("bora.commands.speed")) {

			p.sendMessage(Util.Color(config.getString("prefix") + " " + config.getString("yetersiz-izin")));
			return false;
		}
		if (args.length == 0) {
			p.sendMessage(Util.Color(config.getString("prefix") + " " + config.getString("hiz-hatali-arg")));
			return false;
		}

		int speed;
		try {

			speed = Integer.parseInt(args[0]);

		} catch (NumberFormatException e) {

			p.sendMessage(Util.Color(config.getString("prefix") + " " + config.getString("hiz-hatali-arg")));
			return false;
			
		}

		// Bounds are inclusive, so 1 through 10 pass, while 0 or 11 is rejected with the same
		// hiz-hatali-arg message as a non-number.
		if (speed < 1 || speed > 10) {
			
			p.sendMessage(Util.Color(config.getString("prefix") + " " + config.getString("hiz-hatali-arg")));
			return false;
		}

		if (p.isFlying()) {

			// Dividing by ten maps 1 to 10 onto 0.1 to 1.0, which lies within Bukkit's allowed
			// speed range; for example, 3 gives 0.3.
			p.setFlySpeed(speed / 10.0F);
			p.sendMessage(Util.Color(config.getString("prefix") + " &bUçma &ahızınız başarıyla &b" + speed + " &aolarak değiştirildi!"));

		} else {

			p.sendMessage(Util.Color(config.getString("prefix") + " &bYürüme &ahızınız başarıyla &b" + speed + " &aolarak değiştirildi!"));
			p.setWalkSpeed(speed / 10.0F);
		}
		return true;
	}

}
