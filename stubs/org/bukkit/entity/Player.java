// Stand-in for the Bukkit API's Player: an online player of the stand-in server.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final Bukkit server;
	private final String name;
	private final List<String> permissions;
	private Location location;

	public Player(Bukkit server, String name, List<String> permissions, Location location) {
		this.server = server;
		this.name = name;
		this.permissions = permissions;
		this.location = location;
	}

	public Bukkit getServer() {
		return this.server;
	}

	public Location getLocation() {
		return this.location;
	}

	public void teleport(Location location) {
		this.location = location;
		System.out.println(this.name + " is now at " + location);
	}

	public String getDisplayName() {
		return this.name;
	}

	public boolean hasPermission(String permission) {
		return this.permissions.contains(permission);
	}

	public void sendMessage(String message) {
		System.out.println("to " + this.name + ": " + message);
	}
}
