// Stand-in for the Bukkit API of a Minecraft server, written for ServerPlugin: not the real one.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/** A plug-in: named by its plugin.yml, it keeps its config.yml in plugins/NAME, with the jar's config.yml as defaults. */
public abstract class JavaPlugin {
	private final File mDataFolder = new File("plugins", resource("plugin.yml").getString("name"));
	private FileConfiguration mConfig;

	private YamlConfiguration resource(String name) {
		return YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/" + name), StandardCharsets.UTF_8));
	}

	public FileConfiguration getConfig() {
		if (mConfig == null) {
			mConfig = YamlConfiguration.loadConfiguration(new File(mDataFolder, "config.yml"));
			mConfig.setDefaults(resource("config.yml"));
		}
		return mConfig;
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(mDataFolder, "config.yml"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
