/*
 * Drives ExpTrade through the stub server with one fresh economy, server, plugin and
 * 100-experience player holding the trade permission per test, since JUnit builds a new instance
 * for each. The constructor registers the plugin, and each test calls onEnable before sending
 * commands.
 */
package com.evnelio.ExpTrade;

import static org.junit.Assert.*;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Test;

public class ExpTradeTest {
	private final Economy economy = new Economy();
	private final Server server = new Server(economy);
	private final ExpTrade expTrade = new ExpTrade();
	private final Player player = new Player("Steve", 100, "exptrade.trade");

	public ExpTradeTest() {
		server.addPlugin("ExpTrade", expTrade);
	}

	private String trade(String... args) {
		expTrade.onCommand(player, null, "exptrade", args);
		// E.g. "70 {Steve=300.0}"; an economy with no deposits prints "{}".
		return player.getTotalExperience() + " " + economy;
	}

	@Test
	public void tradePaysAtTheConfiguredRate() {
		expTrade.onEnable();
		// 30 of 100 points paying 300 means a default of 10 per point; at 2.5, 10 points add 25.
		assertEquals("70 {Steve=300.0}", trade("30"));
		expTrade.getConfig().put("Exchange Rate", 2.5);
		assertEquals("60 {Steve=325.0}", trade("10"));
	}

	@Test
	public void refusedTradesChangeNothing() {
		expTrade.onEnable();
		trade("abc");
		trade("0");
		trade("101");
		trade("1", "2");
		expTrade.onCommand(new Player("Alex", 100, null), null, "exptrade", new String[] {"30"});
		ExpTrade.economy = null;
		try {
			trade("30");
		} catch (NullPointerException e) {
		}
		assertEquals("100 {}", trade());
	}

	@Test
	public void enablingWithoutVaultDisablesThePlugin() {
		server.remove("Vault");
		expTrade.onEnable();
		assertNull(server.getPlugin("ExpTrade"));
	}
}
