// Stand-in for Bukkit's JavaPlugin: YAML read as "key: value" lines.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Properties;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {
	private final String name = getClass().getSimpleName();
	private final File config = new File("plugins/" + name, "config.yml");

	public abstract void onEnable();

	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

	public void saveDefaultConfig() {
		try {
			if (!config.exists()) {
				config.getParentFile().mkdirs();
				Files.copy(getClass().getResourceAsStream("/config.yml"), config.toPath());
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Rereads the file as flat Properties on every call, unlike Bukkit, which caches a YAML
	 * FileConfiguration until reloadConfig.
	 */
	public Config getConfig() {
		try (InputStream in = Files.newInputStream(config.toPath())) {
			return new Config(in);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public Logger getLogger() {
		return Logger.getLogger(name);
	}

	protected File getFile() {
		return new File("plugins", name + ".jar");
	}

	public static class Config extends Properties {
		public Config(InputStream in) throws IOException {
			load(in);
		}

		public boolean getBoolean(String path, boolean def) {
			return Boolean.parseBoolean(getProperty(path, "" + def));
		}
	}
}
