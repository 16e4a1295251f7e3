/*
 * Lets a player sell experience points for economy money at a configured rate, as a Bukkit plugin.
 * On enable, it writes the default "Exchange Rate" to the config and then looks for Vault and a
 * registered economy provider, which it keeps in a static field. The /exptrade command reads the
 * rate, deposits amount times rate, and rebuilds the player's experience from what remains.
 */
package com.evnelio.ExpTrade;

import java.util.logging.Logger;

import net.milkbowl.vault.Vault;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class ExpTrade extends JavaPlugin {
	public final static Logger logger = Logger.getLogger("Minecraft.ExpTrade");

	public static Economy economy = null;

	private boolean setupVault() {
		Plugin vault = getServer().getPluginManager().getPlugin("Vault");
		if (!(vault != null & vault instanceof Vault)) {
			logger.info("[ExpTrade] Vault was NOT found! Disabling Plugin!");
			getServer().getPluginManager().disablePlugin(this);
		} else {
			logger.info("[ExpTrade] Found Vault. Checking for economy plugin.");
			setupEconomy(); // Vault is present, now look for an economy provider
		}

		if (vault != null) {
			return true;
		} else {
			return false;
		}
	}

	private boolean setupEconomy() {
		RegisteredServiceProvider<Economy> economyProvider = getServer()
				.getServicesManager().getRegistration(
						Economy.class);
		if (economyProvider != null) {
			// Stored in the static field that onCommand uses for deposits and money formatting.
			economy = economyProvider.getProvider();
			logger.info("[ExpTrade] Found economy plugin.");
		}

		if (economy != null) {
			return true;
		} else {
			return false;
		}
	}

	private void loadConfig() {
		getConfig().addDefault("Exchange Rate", 10.0);
		// Copies the default rate into the config only where the key is missing, then writes the
		// file.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

	public void onEnable() {
		loadConfig();

		setupVault();

		System.out.println("[ExpTrade] enabled!");
	}

	public void onDisable() {
		System.out.println("[ExpTrade] disabled!");
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {

		if (!(sender instanceof Player)) {
			return false;
		}

		Player player = (Player) sender;

		if (commandLabel.equalsIgnoreCase("exptrade")
				&& player.hasPermission("exptrade.trade")) {
			double exrate = getConfig().getDouble("Exchange Rate");

			if (args.length == 1) {
				try {
					Integer.parseInt(args[0]);
				} catch (NumberFormatException e) {
					player.sendMessage(ChatColor.RED + "usage: /exptrade amount");
					return false;
				}
				// The amount must be positive and no greater than the player's total experience.
				if (player.getTotalExperience() >= Integer.parseInt(args[0])
						&& Integer.parseInt(args[0]) > 0) {
					double money = Integer.parseInt(args[0]) * exrate;
					int exp = player.getTotalExperience()
							- Integer.parseInt(args[0]);
					economy.depositPlayer(player.getName(), money);
					// Experience is cleared and the remainder given back so level and bar are
					// recomputed; e.g. 100 total, trading 30 at rate 10 deposits 300.0 and
					// restores 70.
					player.setTotalExperience(0);
					player.setLevel(0);
					player.setExp(0.0F);
					player.giveExp(exp);
					player.sendMessage(ChatColor.RED
							+ "EXP deduced. You got "
							+ economy.format(money));
				} else {
					player.sendMessage(ChatColor.RED
							+ "You don't have enough EXP.");
				}
			} else {
				player.sendMessage(ChatColor.RED + "usage: /exptrade amount");
			}
			// Returning true keeps Bukkit from also sending the command's usage text.
			return true;
		}
		return false;
	}
}
