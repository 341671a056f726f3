/*
 * Stand-in for the Minecraft server that loads the plug-in (not the real server, which is not rebuilt).
 * Started in a server folder, it loads each jar in plugins/ and enables it, then reads lines
 * "<sender> <command line>" from standard input, the sender being "console" or a player's name (a new
 * player joins, not op). A line that ends in a Tab prints the command's completions instead of running
 * it. What each sender receives is printed after its name. Its own commands are "op <name>" and
 * "time set <day|noon|night|midnight>". At the end of input it disables the plug-ins and exits.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private static final Map<String, Long> TIMES = Map.of("day", 1000L, "noon", 6000L, "night", 13000L, "midnight", 18000L);

	private final File folder;
	private final PrintStream out;
	private final ConsoleCommandSender console;
	private final Map<String, Player> players = new HashMap<String, Player>();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();

	public Server(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
		console = new ConsoleCommandSender(out);
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
		Server server = new Server(new File("."), System.out);
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		if (jars != null) {
			Arrays.sort(jars);
			for (File jar : jars) {
				server.load(jar);
			}
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			server.input(line);
		}
		for (JavaPlugin plugin : server.plugins) {
			plugin.onDisable();
		}
	}

	/**
	 * Loads a plug-in jar (or classes folder), registers the commands its plugin.yml lists and
	 * enables it.
	 */
	public void load(File file) throws Exception {
		JavaPlugin plugin = JavaPlugin.load(this, file, new File(folder, "plugins"));
		for (String name : plugin.getDescription().getCommands().keySet()) {
			commands.put(name, plugin.getCommand(name));
		}
		plugins.add(plugin);
		plugin.onEnable();
	}

	/**
	 * One line of input: "<sender> <command line>", a leading slash allowed.
	 */
	public void input(String line) {
		String[] parts = line.split(" ", 2);
		if (parts.length < 2) {
			return;
		}
		CommandSender sender = parts[0].equals("console") ? console : player(parts[0]);
		String commandLine = parts[1].startsWith("/") ? parts[1].substring(1) : parts[1];
		if (!commandLine.endsWith("\t")) {
			dispatchCommand(sender, commandLine);
			return;
		}
		String[] words = commandLine.substring(0, commandLine.length() - 1).split(" ", -1);
		PluginCommand command = commands.get(words[0]);
		List<String> completions = command == null ? List.of() : command.tabComplete(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		out.println("[" + sender.getName() + "] Tab: " + String.join(", ", completions));
	}

	private Player player(String name) {
		return players.computeIfAbsent(name, key -> new Player(key, out));
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ", -1);
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		PluginCommand command = commands.get(words[0]);
		if (command != null) {
			return command.execute(sender, words[0], args);
		}
		if (words[0].equals("op") && args.length == 1 && sender.hasPermission("minecraft.command.op")) {
			player(args[0]).setOp(true);
			sender.sendMessage("Made " + args[0] + " a server operator");
			return true;
		}
		if (words[0].equals("time") && args.length == 2 && args[0].equals("set") && TIMES.containsKey(args[1])
				&& sender.hasPermission("minecraft.command.time")) {
			sender.sendMessage("Set the time to " + TIMES.get(args[1]));
			return true;
		}
		sender.sendMessage("Unknown command: " + commandLine);
		return false;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public String getVersion() {
		return "stand-in server";
	}

	public String getBukkitVersion() {
		return "1.0-standin";
	}

}
