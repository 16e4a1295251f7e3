// Stand-in for the Bukkit server, with Vault; main is the example start.
package org.bukkit;

import java.util.HashMap;

import com.evnelio.ExpTrade.ExpTrade;

import net.milkbowl.vault.Vault;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Server extends HashMap<Object, Object> {
	public Server(Economy economy) {
		addPlugin("Vault", new Vault());
		put(Economy.class, new RegisteredServiceProvider<>(economy));
	}

	public Server getPluginManager() {
		return this;
	}

	public Server getServicesManager() {
		return this;
	}

	public void addPlugin(String name, JavaPlugin plugin) {
		plugin.setServer(this);
		put(name, plugin);
	}

	public Plugin getPlugin(String name) {
		return (Plugin) get(name);
	}

	public void disablePlugin(Plugin plugin) {
		// Removes the plugin so getPlugin returns null; Bukkit instead keeps a disabled plugin
		// registered and only marks it disabled.
		if (values().remove(plugin)) {
			plugin.onDisable();
		}
	}

	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		return (RegisteredServiceProvider<T>) get(service);
	}

	public static void main(String[] args) {
		Economy economy = new Economy();
		Server server = new Server(economy);
		ExpTrade expTrade = new ExpTrade();
		server.addPlugin("ExpTrade", expTrade);
		expTrade.onEnable();
		Player player = new Player("Steve", Integer.parseInt(args[0]), "exptrade.trade");
		for (int i = 1; i < args.length; i++) {
			expTrade.onCommand(player, null, "exptrade", args[i].split(" "));
		}
		System.out.println(player.getTotalExperience() + " EXP, balances " + economy);
		server.disablePlugin(expTrade);
	}
}
