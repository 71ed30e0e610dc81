// Stand-in for the Bukkit server: runs plugin.yml's main on console lines "SENDER COMMAND ARGS...".
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import net.milkbowl.vault.economy.Economy;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	private static final Economy economy = new Economy();
	private static final Map<String, Player> players = new HashMap<>();

	public static Player getOfflinePlayer(String name) {
		return players.computeIfAbsent(name, Player::new);
	}

	public static Bukkit getScheduler() {
		return new Bukkit();
	}

	public static Bukkit getServicesManager() {
		return new Bukkit();
	}

	/**
	 * Starts a bare thread and returns nothing, unlike Bukkit's scheduler, which returns a
	 * BukkitTask.
	 */
	public void runTaskAsynchronously(JavaPlugin plugin, Runnable task) {
		new Thread(task).start();
	}

	/**
	 * Gives the shared Economy, whereas Bukkit's ServicesManager returns null when no provider is
	 * registered.
	 */
	public Economy load(Class<Economy> service) {
		return economy;
	}

	public static void main(String[] args) throws Exception {
		String main = new JavaPlugin.Config(Bukkit.class.getResourceAsStream("/plugin.yml")).getProperty("main");
		JavaPlugin plugin = (JavaPlugin) Class.forName(main).newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			if (words.length < 2) {
				continue;
			}
			CommandSender sender = new ConsoleCommandSender();
			if (!words[0].equals("CONSOLE")) {
				Player player = getOfflinePlayer(words[0]);
				player.online = true;
				sender = player;
			}
			plugin.onCommand(sender, new Command(), words[1], Arrays.copyOfRange(words, 2, words.length));
		}
	}
}
