/*
 * Bukkit plugin that handles three commands: mtp teleports players, mtpreload rereads the config
 * file, and mtpconfig sets boolean config keys. onCommand reads Plugin-Enabled and
 * Receive-TP-Messages from the shared plugin config on each call, so changes made by mtpconfig or
 * mtpreload apply to the next command. Only mtp is gated by Plugin-Enabled; the reload and config
 * commands run either way.
 */
package me.quavaria;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class MagicTP extends JavaPlugin {

	@Override
	public void onEnable() {
		this.getLogger().info("[MagicTP] - Im ready to go!");
		// Merging defaults and then saving writes any keys missing from the config file, so later
		// lookups find them.
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
	}

	@Override
	public void onDisable() {
		this.getLogger().info("[MagicTP] - Thanks for using me!");
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// In both branches, a console sender of mtp gets no reply.
		if (this.getConfig().getBoolean("Plugin-Enabled")  == true) {
			if (cmd.getName().equalsIgnoreCase("mtp") && sender instanceof Player) {
				final Player player = (Player) sender;

				// With more than two arguments, every branch is skipped and no message is sent.
				if (args.length == 0) {
					player.sendMessage(ChatColor.DARK_RED + "[MagicTP] Not enough arguments!");
				}

				else if (args.length == 1) {
					final Player targetPlayer = player.getServer().getPlayer(args[0]);
					if (targetPlayer == null) {
						player.sendMessage(ChatColor.DARK_RED + "[MagicTP] Player not found!");
						return true;
					}
					// One argument moves the sender to the named player's location.
					player.teleport(targetPlayer.getLocation());

					player.sendMessage(ChatColor.GREEN + "[MagicTP] Teleported to " + targetPlayer.getDisplayName());

					if (this.getConfig().getBoolean("Receive-TP-Messages") == true) {
						// Only players holding the magictp.receive permission see this broadcast.
						Bukkit.broadcast(ChatColor.AQUA + "[MagicTP] " + player.getDisplayName() + " teleported!", "magictp.receive");
					}
				}

				else if (args.length == 2) {
					final Player targetPlayer = player.getServer().getPlayer(args[0]);
					final Player destinationPlayer = player.getServer().getPlayer(args[1]);
					if (targetPlayer == null || destinationPlayer == null) {
						player.sendMessage(ChatColor.DARK_RED + "[MagicTP] Player not found!");
						return true;
					}
					// Two arguments move the first named player to the second; the sender does not
					// move.
					targetPlayer.teleport(destinationPlayer.getLocation());

					player.sendMessage(ChatColor.GREEN + "[MagicTP] Teleported " + targetPlayer.getDisplayName() + " to " + destinationPlayer.getDisplayName());

					if (this.getConfig().getBoolean("Receive-TP-Messages") == true) {
						Bukkit.broadcast(ChatColor.AQUA + "[MagicTP] " + targetPlayer.getDisplayName() + " teleported!", "magictp.receive");
					}
				}
			}
		}

		else {
			if (cmd.getName().equalsIgnoreCase("mtp") && sender instanceof Player) {
				final Player player = (Player) sender;
				player.sendMessage(ChatColor.DARK_RED + "[MagicTP] Im sorry, but MagicTP is (temporarily) disabled!");
			}
		}

		if (cmd.getName().equalsIgnoreCase("mtpreload")) {
			// reloadConfig replaces the loaded config, so the defaults are merged again before
			// saving.
			this.reloadConfig();
			this.getConfig().options().copyDefaults(true);
			this.saveConfig();
			sender.sendMessage(ChatColor.GOLD + "[MagicTP] Reloading of config finished!");
		}

		else if (cmd.getName().equalsIgnoreCase("mtpconfig")) {
			if (args.length == 2) {
				// Only keys already present in the config can be set, and only to a boolean; for
				// example "/mtpconfig Plugin-Enabled false" makes later mtp calls get the disabled
				// message.
				if (this.getConfig().contains(args[0])) {
					if (args[1].equalsIgnoreCase("true") || args[1].equalsIgnoreCase("false")) {
						if (args[1].equalsIgnoreCase("true")) {
							this.getConfig().set(args[0], true);
							this.saveConfig();
							sender.sendMessage(ChatColor.GREEN + "[MagicTP] Config has been changed!");
						}

						else if (args[1].equalsIgnoreCase("false")) {
							this.getConfig().set(args[0], false);
							this.saveConfig();
							sender.sendMessage(ChatColor.GREEN + "[MagicTP] Config has been changed!");
						}
					}

					else {
						sender.sendMessage(ChatColor.DARK_RED + "[MagicTP] There is no boolean value called: " + ChatColor.RED + args[1]);

					}
				}

				else {
					sender.sendMessage(ChatColor.DARK_RED + "[MagicTP] No config value called " + ChatColor.RED + args[0]);
				}
			}

			else {
				sender.sendMessage(ChatColor.DARK_RED + "[MagicTP] Not enough or too many arguments!");
			}
		}

		// Because every path returns true, Bukkit never shows the command's usage text.
		return true;
	}
}
