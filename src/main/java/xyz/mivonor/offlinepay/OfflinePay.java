/*
 * Lets a command sender pay money to another player, online or offline, through the Vault economy
 * held by EconomyWrapper. onEnable must set up that economy before commands can pay; it also
 * writes the default config and, if enabled there, starts metrics and an asynchronous update
 * check. onCommand checks permission, economy, argument count, the amount's format, the target and
 * the amount's range in turn. Console payments only deposit; player payments withdraw from the
 * payer and then deposit to the target.
 */
package xyz.mivonor.offlinepay;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class OfflinePay extends JavaPlugin {
	/**
	 * Prefix put in front of every chat message this plugin sends.
	 */
	private static String PREFIX = ChatColor.GRAY + "[" + ChatColor.GREEN + "OfflinePay" + ChatColor.GRAY + "] ";

	@Override
	public void onEnable() {
		// 创建默认配置
		saveDefaultConfig();

		// 设置经济
		if (!EconomyWrapper.setupEconomy()) {
			getLogger().warning("Vault not found! The plugin will not work.");
		}

		// 启动MetricsLite
		MetricsLite metrics = null;
		// A missing config key counts as true, so metrics run unless explicitly disabled.
		if (getConfig().getBoolean("enableMetrics", true)) {
			try {
				metrics = new MetricsLite(this);
				// If the server has opted out, the instance is dropped and never started.
				if (metrics.isOptOut()) {
					metrics = null;
				} else {
					metrics.start();
					getLogger().info("Thank you for enabling Metrics!");
				}
			} catch (IOException e) {
				getLogger().warning("Unable to start Metrics service.");
			}
		}

		// 启动更新检查
		if (getConfig().getBoolean("enableUpdater", true)) {
			final OfflinePay plugin = this;
			Runnable updateChecker = new Runnable() {
				@Override
				public void run() {
					// Checks only, without downloading, and only logs when a newer file exists.
					Updater updater = new Updater(plugin, 83734, plugin.getFile(), Updater.UpdateType.NO_DOWNLOAD, true);
					if (updater.getResult() == Updater.UpdateResult.UPDATE_AVAILABLE) {
						plugin.getLogger().info("New version " + updater.getLatestName().split(" ")[1] + " for " + updater.getLatestGameVersion() + " is available now!");
					}
				}
			};
			// Runs off the main server thread so the network lookup cannot stall the game.
			Bukkit.getScheduler().runTaskAsynchronously(this, updateChecker);
		}
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// 判断是否有权限使用
		if (!sender.hasPermission("OfflinePay.pay")) {
			sender.sendMessage(PREFIX + ChatColor.DARK_RED + "You don't have permission to use this command.");
			return true;
		}
		// 判断是否启用了经济
		if (!EconomyWrapper.hasEnabledEconomy()) {
			sender.sendMessage(PREFIX + ChatColor.DARK_RED + "Vault not found! The plugin will not work.");
			return true;
		}
		// 判断参数是否正确
		if (args.length != 2) {
			sender.sendMessage(PREFIX + ChatColor.RED + "Useage: /" + commandLabel + " <player> <amount>");
			return true;
		}
		OfflinePlayer target = Bukkit.getOfflinePlayer(args[0]);
		double amount;
		try {
			amount = Double.parseDouble(args[1]);
		} catch (NumberFormatException e) {
			// Returning false makes Bukkit show the command's usage text.
			return false;
		}
		// 判断目标玩家是否存在
		if (target == null || !target.isOnline() && !target.hasPlayedBefore()) {
			sender.sendMessage(PREFIX + ChatColor.RED + "Player " + args[0] + " can't be found.");
			return true;
		}
		// 判断金额是否有效
		if (Double.isNaN(amount) || Double.isInfinite(amount) || amount <= 0) {
			sender.sendMessage(PREFIX + ChatColor.RED + "You can't pay a negative amount.");
			return true;
		}
		// 处理命令
		if (!(sender instanceof Player)) {
			EconomyWrapper.economy.depositPlayer(target, amount);
			sender.sendMessage(PREFIX + ChatColor.DARK_GREEN + "You sent " + EconomyWrapper.economy.format(amount) + " to " + target.getName() + " successfully.");
			if (target.isOnline()) {
				((Player) target).sendMessage(PREFIX + ChatColor.DARK_GREEN + "Console paid you " + EconomyWrapper.economy.format(amount) + ".");
			}
		} else {
			Player p = (Player) sender;
			if (!EconomyWrapper.economy.has(p, amount)) {
				sender.sendMessage(PREFIX + ChatColor.RED + "You don't have " + EconomyWrapper.economy.format(amount) + ".");
				return true;
			}
			// The balance check above comes first so the payer is never charged more than they
			// hold.
			EconomyWrapper.economy.withdrawPlayer(p, amount);
			EconomyWrapper.economy.depositPlayer(target, amount);
			sender.sendMessage(PREFIX + ChatColor.DARK_GREEN + "You paid " + EconomyWrapper.economy.format(amount) + " to " + target.getName() + " successfully.");
			if (target.isOnline()) {
				((Player) target).sendMessage(PREFIX + ChatColor.DARK_GREEN + sender.getName() + " paid you " + EconomyWrapper.economy.format(amount) + ".");
			}
		}
		return true;
	}
}
