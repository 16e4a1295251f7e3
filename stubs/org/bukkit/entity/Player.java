// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final String permission;
	private int totalExperience;

	public Player(String name, int totalExperience, String permission) {
		this.name = name;
		this.totalExperience = totalExperience;
		this.permission = permission;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String name) {
		return name.equals(permission);
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public int getTotalExperience() {
		return totalExperience;
	}

	public void setTotalExperience(int exp) {
		totalExperience = exp;
	}

	/**
	 * Ignored here; in Bukkit these set the shown level and progress bar.
	 */
	public void setLevel(int level) {
	}

	public void setExp(float exp) {
	}

	public void giveExp(int amount) {
		totalExperience += amount;
	}
}
