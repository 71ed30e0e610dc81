// Stand-in for Bukkit's ChatColor: the colours used, printing as nothing.
package org.bukkit;

public class ChatColor {
	public static final String GRAY = "", GREEN = "", RED = "", DARK_RED = "", DARK_GREEN = "";
}
