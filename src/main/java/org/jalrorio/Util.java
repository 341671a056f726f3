/*
 * Turns '&' color codes in message text into Bukkit chat colors.
 */
package org.jalrorio;

import org.bukkit.ChatColor;

public class Util {
	
	public static String Color(String s) {
		
		return ChatColor.translateAlternateColorCodes('&', s);
		
	}

}
