// Stand-in for Bukkit's CommandSender: holds every permission, prints what it is sent.
package org.bukkit.command;

public interface CommandSender {
	String getName();

	default boolean hasPermission(String name) {
		return true;
	}

	default void sendMessage(String message) {
		System.out.println("[to " + getName() + "] " + message);
	}
}
