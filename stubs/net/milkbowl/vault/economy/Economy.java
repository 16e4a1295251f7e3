// Stand-in for Vault's Economy: balances by player name.
package net.milkbowl.vault.economy;

import java.util.HashMap;

public class Economy extends HashMap<String, Double> {
	public void depositPlayer(String player, double amount) {
		merge(player, amount, Double::sum);
	}

	public String format(double amount) {
		return String.format("$%.2f", amount);
	}
}
