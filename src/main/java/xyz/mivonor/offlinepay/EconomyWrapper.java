/*
 * Keeps Vault's Economy service, loaded from the services manager, in a static field that all
 * callers share.
 */
package xyz.mivonor.offlinepay;

import org.bukkit.Bukkit;

import net.milkbowl.vault.economy.Economy;

public class EconomyWrapper {
	public static Economy economy;

	public static boolean setupEconomy() {
		economy = Bukkit.getServicesManager().load(Economy.class);
		return economy != null;
	}

	public static boolean hasEnabledEconomy() {
		return economy != null;
	}
}
