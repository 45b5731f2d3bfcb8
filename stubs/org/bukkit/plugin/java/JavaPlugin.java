// Stand-in for the Bukkit API's JavaPlugin and its config.yml.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	public Path dataFolder;
	private Config config;

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

	/**
	 * Bukkit gives each plugin its own logger; this stub returns the global one.
	 */
	public Logger getLogger() {
		return Logger.getGlobal();
	}

	public Config getConfig() {
		if (this.config == null) {
			this.config = new Config();
			this.config.defaults.putAll(new Yaml().load(this.getClass().getResourceAsStream("/config.yml")));
			try (InputStream in = Files.newInputStream(this.dataFolder.resolve("config.yml"))) {
				this.config.values.putAll(new Yaml().load(in));
			} catch (IOException e) {
			}
		}
		return this.config;
	}

	public void reloadConfig() {
		this.config = null;
	}

	public void saveConfig() {
		try {
			Files.createDirectories(this.dataFolder);
			Files.writeString(this.dataFolder.resolve("config.yml"), new Yaml().dumpAsMap(this.getConfig().values));
		} catch (IOException e) {
			// Where Bukkit logs a failed save, this stub throws UncheckedIOException instead.
			throw new UncheckedIOException(e);
		}
	}

	public static class Config {
		final Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();

		public Config options() {
			return this;
		}

		public void copyDefaults(boolean copyDefaults) {
			if (copyDefaults) {
				this.defaults.forEach(this.values::putIfAbsent);
			}
		}

		public boolean contains(String key) {
			return this.values.containsKey(key) || this.defaults.containsKey(key);
		}

		public boolean getBoolean(String key) {
			return Boolean.TRUE.equals(this.values.getOrDefault(key, this.defaults.get(key)));
		}

		public void set(String key, Object value) {
			this.values.put(key, value);
		}
	}
}
