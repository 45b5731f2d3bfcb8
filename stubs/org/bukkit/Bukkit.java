// Stand-in for the Bukkit server and its console.
package org.bukkit;

import java.io.*;
import java.nio.file.Path;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	public static Bukkit server;
	public final JavaPlugin plugin;
	private final List<Player> players = new ArrayList<>();

	public Bukkit(Path plugins) throws Exception {
		Bukkit.server = this;
		final Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		this.plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		this.plugin.dataFolder = plugins.resolve(description.get("name"));
		this.plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		final Bukkit server = new Bukkit(Path.of("plugins"));
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(server::run);
		server.plugin.onDisable();
	}

	public void run(String line) {
		final String[] words = line.split(" "), command = line.split(" ?/", 2);
		if (words[0].equals("join")) {
			this.players.add(new Player(words[1], List.of(words).subList(2, words.length), new Location(this.players.size(), 64, 0)));
		} else if (command.length > 1) {
			final String[] args = command[1].split(" ");
			this.plugin.onCommand(command[0].isEmpty() ? message -> System.out.println("console: " + message) : this.getPlayer(command[0]), new Command(args[0]), args[0], Arrays.copyOfRange(args, 1, args.length));
		}
	}

	public Player getPlayer(String name) {
		return this.players.stream().filter(player -> player.getDisplayName().regionMatches(true, 0, name, 0, name.length())).min(Comparator.comparingInt(player -> player.getDisplayName().length())).orElse(null);
	}

	/**
	 * Bukkit's broadcast returns the number of recipients. This one returns nothing and reaches
	 * only joined players holding the permission.
	 */
	public static void broadcast(String message, String permission) {
		Bukkit.server.players.stream().filter(player -> player.hasPermission(permission)).forEach(player -> player.sendMessage(message));
	}
}
