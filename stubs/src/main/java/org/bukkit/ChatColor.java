/*
 * Stand-in for the server API's ChatColor (not the real one): only the colour-code translation the
 * plug-in calls, handed on to bungeecord-chat.
 */
package org.bukkit;

public final class ChatColor {

	private ChatColor() {
	}

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(altColorChar, textToTranslate);
	}

}
