/*
 * Stand-in for the server API's ConsoleCommandSender (not the real one): the console, which has every
 * permission.
 */
package org.bukkit.command;

import java.io.PrintStream;

public class ConsoleCommandSender extends CommandSender {

	public ConsoleCommandSender(PrintStream out) {
		super("console", true, out);
	}

}
