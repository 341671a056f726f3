/*
 * Stand-in for the server API's PluginCommand (not the real one): a command that plugin.yml declares,
 * run by the executor and completed by the tab completer that the plug-in sets.
 */
package org.bukkit.command;

import java.util.List;

public class PluginCommand extends Command {

	private final String usage;
	private CommandExecutor executor;
	private TabCompleter completer;

	public PluginCommand(String usage) {
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public void setTabCompleter(TabCompleter completer) {
		this.completer = completer;
	}

	/**
	 * Runs the executor; when it returns false, the sender gets the usage with its label.
	 */
	public boolean execute(CommandSender sender, String label, String[] args) {
		if (executor.onCommand(sender, this, label, args)) {
			return true;
		}
		if (usage != null) {
			sender.sendMessage(usage.replace("<command>", label));
		}
		return false;
	}

	public List<String> tabComplete(CommandSender sender, String label, String[] args) {
		return completer == null ? List.of() : completer.onTabComplete(sender, this, label, args);
	}

}
