/*
 * Stand-in for the server API's GameMode (not the real one): the modes the plug-in sets.
 */
package org.bukkit;

public enum GameMode {
	SURVIVAL, CREATIVE, ADVENTURE
}
