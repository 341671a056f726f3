/*
 * Stand-in for the server API's CommandSender (not the real one): what a sender receives is printed
 * after its name. Operators have every permission, others none.
 */
package org.bukkit.command;

import java.io.PrintStream;

public abstract class CommandSender {

	private final String name;
	private final PrintStream out;
	private boolean op;

	protected CommandSender(String name, boolean op, PrintStream out) {
		this.name = name;
		this.op = op;
		this.out = out;
	}

	public String getName() {
		return name;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public boolean hasPermission(String permission) {
		return op;
	}

	public void sendMessage(String message) {
		print(message);
	}

	protected void print(String text) {
		out.println("[" + name + "] " + text);
	}

}
