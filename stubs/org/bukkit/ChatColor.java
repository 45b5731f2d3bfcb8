// Stand-in for the Bukkit API's ChatColor.
package org.bukkit;

public class ChatColor {
	public static final String DARK_RED = "\u00a74", GREEN = "\u00a7a", AQUA = "\u00a7b", GOLD = "\u00a76", RED = "\u00a7c";
}
