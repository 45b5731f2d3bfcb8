/*
 * Runs the plugin against the stub server and checks what reaches standard output. Each test
 * builds a fresh server whose plugins folder is a temporary directory. It then feeds the server
 * console lines: "join" lines add players, and other lines are commands sent as the named player
 * or, when no name comes before the slash, from the console.
 */
package me.quavaria;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MagicTPTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@Before
	public void start() throws Exception {
		// Redirected before the server is built, so anything printed while the plugin enables is
		// captured as well.
		System.setOut(new PrintStream(this.out));
		new Bukkit(this.folder.getRoot().toPath());
	}

	// What the console showed, without colour codes and prefix.
	private String run(String... lines) {
		for (String line : lines) {
			Bukkit.server.run(line);
		}
		// The buffer is never cleared, so a second call within one test also returns the lines of
		// the first.
		return this.out.toString().replaceAll("\u00a7.|\\[MagicTP] ", "");
	}

	@Test
	public void mtp() {
		// Players stand at x equal to their join order, so Bo is at x=1. "b" finds Bo by
		// case-insensitive prefix, and "zed" matches no one. Only Bo holds magictp.receive, so
		// only Bo gets the "teleported!" lines.
		assertEquals("A: Not enough arguments!\nA: Player not found!\n"
				+ "A at Location[x=1, y=64, z=0]\nA: Teleported to Bo\nBo: A teleported!\n"
				+ "C at Location[x=1, y=64, z=0]\nBo: Teleported C to A\nBo: C teleported!\n",
				this.run("join A", "join Bo magictp.receive", "join C", "A /mtp", "A /mtp zed", "A /mtp b", "Bo /mtp c a"));
	}

	@Test
	public void mtpconfig() {
		// Once Receive-TP-Messages is false, the last teleport prints no "teleported!" line, even
		// though A holds magictp.receive.
		assertEquals("A: No config value called Nope\nA: There is no boolean value called: maybe\n"
				+ "A: Not enough or too many arguments!\nA: Config has been changed!\n"
				+ "A: Im sorry, but MagicTP is (temporarily) disabled!\nconsole: Config has been changed!\n"
				+ "A: Config has been changed!\nA at Location[x=0, y=64, z=0]\nA: Teleported to A\n",
				this.run("join A magictp.receive", "A /mtpconfig Nope true", "A /mtpconfig Plugin-Enabled maybe", "A /mtpconfig",
						"A /mtpconfig Plugin-Enabled False", "A /mtp a", "/mtpconfig Receive-TP-Messages FALSE", "A /mtpconfig Plugin-Enabled TRUE", "A /mtp a"));
	}

	@Test
	public void mtpreload() throws Exception {
		final Path config = this.folder.getRoot().toPath().resolve("MagicTP/config.yml");
		// Enabling has already written the default config to the temporary plugin folder.
		assertEquals("Plugin-Enabled: true\nReceive-TP-Messages: true\n", Files.readString(config));
		Files.writeString(config, "Receive-TP-Messages: false\n");
		assertEquals("console: Reloading of config finished!\n", this.run("/mtpreload"));
		// Keys from the file keep their order, and the missing default is appended after them.
		assertEquals("Receive-TP-Messages: false\nPlugin-Enabled: true\n", Files.readString(config));
	}
}
