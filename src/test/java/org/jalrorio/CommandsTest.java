/*
 * Drives the plug-in compiled into target/classes through an org.bukkit Server rooted in a
 * temporary folder, feeding it "<sender> <command line>" strings and checking the text it prints.
 * Each test calls start first, which may place a config.yml in the plug-in's data folder before
 * load enables the plug-in. It then calls run, which makes Steve an operator and clears the
 * captured output, so only the replies to its own lines are compared. Alex is never made an
 * operator, so his lines reach the no-permission paths, while "console" holds every permission.
 */
package org.jalrorio;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Each job through the stand-in server, which enables the plug-in from its plugin.yml as it loads a
 * jar, and feeds it input lines as the console and players send them.
 */
public class CommandsTest {

	/**
	 * A fresh root for each test, so a config.yml written by one test never reaches another test's
	 * start.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Shared by the console and by every player the server creates; run resets it, so each call
	 * returns only its own output.
	 */
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private Server server;

	/** Starts the server, with a config.yml already in the data folder unless it is null. */
	private void start(String config) throws Exception {
		if (config != null) {
			Files.createDirectories(configFile().getParent());
			Files.writeString(configFile(), config);
		}
		// Built only after the config is written, because load enables the plug-in, which reads or
		// creates config.yml at once.
		server = new Server(folder.getRoot(), new PrintStream(output, true, UTF_8));
		// Loads the compiled classes folder as the plug-in, so its plugin.yml and main class must
		// already be built there.
		server.load(new File("target/classes"));
	}

	private Path configFile() {
		return folder.getRoot().toPath().resolve("plugins/JalroRio/config.yml");
	}

	/** Runs the input lines, the first player among them made op, and returns what they printed. */
	private String run(String... lines) {
		// Sent before the reset, so the "Made Steve a server operator" reply is left out of what
		// run returns; later runs simply make Steve an operator again.
		server.input("console op Steve");
		output.reset();
		for (String line : lines) {
			server.input(line);
		}
		return output.toString(UTF_8);
	}

	@Test
	public void startWritesTheDefaultConfigAndAnswersTheFiveCommands() throws Exception {
		start(null);
		assertTrue(Files.readString(configFile()).contains("dil: TR"));
		assertTrue(output.toString(UTF_8).contains("by §b[JalroRio]"));
		String out = run("Steve /gm 1", "console fly", "console gm", "console ts", "console speed", "console help");
		assertTrue(out.contains("[Steve] * game mode: CREATIVE"));
		// Splitting on the message gives one more piece than it has occurrences, so the message
		// appears four times: fly, gm, ts and speed all refuse the console.
		assertEquals(4, out.split("Bu komut konsolda kullanilamaz").length - 1);
		assertTrue(out.contains("Komutlar"));
		assertFalse(out.contains("Unknown command"));
	}

	@Test
	public void startKeepsAnExistingConfig() throws Exception {
		start("dil: EN\n");
		assertEquals("dil: EN\n", Files.readString(configFile()));
		String out = run("console fly", "Steve /fly");
		assertTrue(out.contains("§7[§6B§eP§7] §cThis command cannot be used in console"));
		assertTrue(out.contains("Uçuş modu açıldı"));
	}

	@Test
	public void flyTogglesForAPermittedPlayerOnly() throws Exception {
		start(null);
		assertEquals("[Steve] * allow flight: true\n[Steve] §7[§6B§eP§7] §aUçuş modu açıldı!\n", run("Steve /fly"));
		// The second /fly turns flight off again, because the server keeps the same player object
		// between runs.
		assertTrue(run("Steve /fly").contains("* allow flight: false\n[Steve] §7[§6B§eP§7] §cUçuş modu kapandı!"));
		assertEquals("[Alex] §7[§6B§eP§7] §cBunun için yetkiniz yok!\n[Alex] /fly\n", run("Alex /fly"));
	}

	@Test
	public void gmSetsTheNumberedModes() throws Exception {
		start(null);
		String out = run("Steve /gm 1", "Steve /gm 2", "Steve /gm 0");
		assertTrue(out.contains("* game mode: CREATIVE\n[Steve] §7[§6B§eP§7] §aOyun modunuz değiştirildi!"));
		assertTrue(out.contains("* game mode: ADVENTURE\n") && out.contains("* game mode: SURVIVAL\n"));
		assertEquals("[Steve] /gm <0|1|2>\n", run("Steve /gm"));
		// Mode 3 prints nothing at all: no change and no usage.
		assertEquals("", run("Steve /gm 3"));
	}

	@Test
	public void gmCompletesTheFirstArgument() throws Exception {
		start(null);
		// A trailing Tab asks for the completions of the words before it; "1 \t" ends in an empty
		// second argument, which gets none.
		assertEquals("[Steve] Tab: 0, 1, 2\n[Steve] Tab: 1\n[Steve] Tab: \n", run("Steve /gm \t", "Steve /gm 1\t", "Steve /gm 1 \t"));
	}

	@Test
	public void tsSetsTheTimeForEnglishAndTurkishNames() throws Exception {
		start(null);
		// Each row holds the English name, the Turkish name, the tick value the time command
		// reports, and the name shown in the reply.
		String[][] names = { { "day", "sabah", "1000", "sabah" }, { "noon", "öğlen", "6000", "öğlen" }, { "night", "gece", "13000", "gece" },
				{ "midnight", "geceyarısı", "18000", "gece yarısı" }, { "mnight", "geceyarisi", "18000", "gece yarısı" } };
		for (String[] name : names) {
			// i covers only the first two columns, the names a player may type.
			for (int i = 0; i < 2; i++) {
				String out = run("Steve /ts " + name[i]);
				assertEquals(name[i], "[console] Set the time to " + name[2] + "\n[Steve] §7[§6B§eP§7] §aZaman " + name[3] + " olarak ayarlandı!\n", out);
			}
		}
		assertTrue(run("Steve /ts").startsWith("[Steve] /ts <day|"));
		assertEquals("[Alex] §7[§6B§eP§7] §cBunun için yetkiniz yok!\n[Alex] /ts <day|noon|night|midnight|mnight|sabah|öğlen|gece|geceyarısı>\n", run("Alex /ts day"));
	}

	@Test
	public void tsCompletesTheConfiguredLanguage() throws Exception {
		start(null);
		assertEquals("[Steve] Tab: gece, geceyarısı, sabah, öğlen\n[Steve] Tab: gece, geceyarısı\n[Steve] Tab: \n", run("Steve /ts \t", "Steve /ts G\t", "Steve /ts m\t"));
		// Writing dil: EN over the config saved by the first start switches the completions to the
		// English names.
		start("dil: EN\n");
		assertEquals("[Steve] Tab: midnight, mnight\n[Steve] Tab: \n", run("Steve /ts m\t", "Steve /ts day \t"));
	}

	@Test
	public void helpListsInTheConfiguredLanguage() throws Exception {
		start("dil: EN\n");
		String out = run("Steve /help", "Alex /help");
		assertTrue(out.contains("§bCommands") && out.contains("[Steve] §7[§6B§eP§7] §3> §a/speed  §3- §8<§71§8-§710§8> §b[§dSets your speed§b]\n"));
		assertFalse(out.contains("[Alex]"));
	}

	@Test
	public void speedSetsTheSpeedOfTheCurrentMovement() throws Exception {
		start(null);
		// The number is divided by ten, so 5 gives a walk speed of 0.5; once /fly has made the
		// player fly, 10 gives a fly speed of 1.0.
		assertTrue(run("Steve /speed 5").startsWith("[Steve] §7[§6B§eP§7] §bYürüme §ahızınız başarıyla §b5 §aolarak değiştirildi!\n[Steve] * walk speed: 0.5\n"));
		assertTrue(run("Steve /fly", "Steve /speed 10").endsWith("[Steve] * fly speed: 1.0\n[Steve] §7[§6B§eP§7] §bUçma §ahızınız başarıyla §b10 §aolarak değiştirildi!\n"));
		// A missing, non-numeric, too-low or too-high argument each gives the error followed by
		// the usage.
		for (String wrong : new String[] { "", " x", " 0", " 11" }) {
			assertEquals("[Steve] §7[§6B§eP§7] §cLütfen 1 ile 10 arasında bir sayı girin!\n[Steve] /speed <1-10>\n", run("Steve /speed" + wrong));
		}
		assertEquals("[console] §7[§6B§eP§7] §cBu komut konsolda kullanilamaz\n[console] /speed <1-10>\n", run("console speed 5"));
		assertEquals("[Alex] §7[§6B§eP§7] §cBunun için yetkiniz yok!\n[Alex] /speed <1-10>\n", run("Alex /speed 5"));
	}

}
