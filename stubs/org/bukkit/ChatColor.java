// Stand-in for Bukkit's ChatColor: only RED.
package org.bukkit;

public class ChatColor {
	public static final String RED = "\u00a7c";
}
