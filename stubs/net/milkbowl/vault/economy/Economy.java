// Stand-in for Vault's Economy: balances by player name, from 0.
package net.milkbowl.vault.economy;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.OfflinePlayer;

public class Economy {
	private final Map<String, Double> balances = new HashMap<>();

	public double getBalance(OfflinePlayer player) {
		return balances.getOrDefault(player.getName(), 0.0);
	}

	public boolean has(OfflinePlayer player, double amount) {
		return getBalance(player) >= amount;
	}

	/**
	 * Returns nothing and checks no balance, unlike Vault, whose withdrawPlayer returns an
	 * EconomyResponse.
	 */
	public void withdrawPlayer(OfflinePlayer player, double amount) {
		depositPlayer(player, -amount);
	}

	public void depositPlayer(OfflinePlayer player, double amount) {
		balances.put(player.getName(), getBalance(player) + amount);
	}

	public String format(double amount) {
		return String.format("%.2f", amount);
	}
}
