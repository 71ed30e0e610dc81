// Stand-in for Bukkit's console.
package org.bukkit.command;

public class ConsoleCommandSender implements CommandSender {
	public String getName() {
		return "CONSOLE";
	}
}
