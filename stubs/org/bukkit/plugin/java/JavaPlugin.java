// Stand-in for Bukkit's JavaPlugin; configuration kept in memory.
package org.bukkit.plugin.java;

import java.util.HashMap;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin {
	private final Configuration config = new Configuration();
	private Server server;

	public Server getServer() {
		return server;
	}

	public void setServer(Server server) {
		this.server = server;
	}

	public Configuration getConfig() {
		return config;
	}

	public void saveConfig() {
	}

	public void onDisable() {
	}

	public static class Configuration extends HashMap<String, Object> {
		public void addDefault(String path, Object value) {
			putIfAbsent(path, value);
		}

		public Configuration options() {
			return this;
		}

		public void copyDefaults(boolean copy) {
		}

		public double getDouble(String path) {
			// A missing key throws here; Bukkit returns the default or 0.
			return ((Number) get(path)).doubleValue();
		}
	}
}
