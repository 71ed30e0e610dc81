/*
 * Drives the plugin through the stub server with scripted command lines, then checks the resulting
 * balances.
 */
package xyz.mivonor.offlinepay;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class OfflinePayTest {
	@Test
	public void paysAndGuards() throws Exception {
		String in = "Amy offlinepay Bob\nBob offlinepay Amy -1\nCONSOLE offlinepay Amy 10\nAmy offlinepay Bob 4\nAmy offlinepay Bob 7\nAmy offlinepay Zed 1";
		System.setIn(new ByteArrayInputStream(in.getBytes()));
		Bukkit.main(null);
		// The test expects 6 and 4: the console gives Amy 10 and Amy pays Bob 4, while every other
		// line must leave balances unchanged.
		assertEquals(6, EconomyWrapper.economy.getBalance(Bukkit.getOfflinePlayer("Amy")), 0);
		assertEquals(4, EconomyWrapper.economy.getBalance(Bukkit.getOfflinePlayer("Bob")), 0);
	}
}
