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
	private Bukkit server;

	// Runs console lines on one stand-in server and returns all the console showed, without colour codes.
	private String run(String... lines) throws Exception {
		System.setOut(new PrintStream(this.out));
		if (this.server == null) {
			this.server = new Bukkit(this.folder.getRoot().toPath());
		}
		for (String line : lines) {
			this.server.run(line);
		}
		return this.out.toString().replaceAll("\u00a7.", "");
	}

	@Test
	public void mtp() throws Exception {
		assertEquals("to Al: [MagicTP] Not enough arguments!\nto Al: [MagicTP] Player not found!\n"
				+ "Al is now at Location[x=1.0, y=64.0, z=0.0]\nto Al: [MagicTP] Teleported to Bo\nto Bo: [MagicTP] Al teleported!\n"
				+ "Cy is now at Location[x=1.0, y=64.0, z=0.0]\nto Bo: [MagicTP] Teleported Cy to Al\nto Bo: [MagicTP] Cy teleported!\n",
				this.run("join Al", "join Bo magictp.receive", "join Cy", "Al /mtp", "Al /mtp zed", "Al /mtp b", "Bo /mtp cy al"));
	}
}
