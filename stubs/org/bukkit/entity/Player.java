// Stand-in for the Bukkit API's Player.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final List<String> permissions;
	private Location location;

	public Player(String name, List<String> permissions, Location location) {
		this.name = name;
		this.permissions = permissions;
		this.location = location;
	}

	public Bukkit getServer() {
		return Bukkit.server;
	}

	public Location getLocation() {
		return this.location;
	}

	/**
	 * Bukkit's teleport returns a success flag; this one returns nothing and prints the new
	 * location.
	 */
	public void teleport(Location location) {
		this.location = location;
		System.out.println(this.name + " at " + location);
	}

	public String getDisplayName() {
		return this.name;
	}

	public boolean hasPermission(String permission) {
		return this.permissions.contains(permission);
	}

	public void sendMessage(String message) {
		System.out.println(this.name + ": " + message);
	}
}
