// Stand-in for the Bukkit API of a Minecraft server, written for ServerPlugin: not the real one.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

/** Static access to the one running server. */
public final class Bukkit {
	static Server mServer;

	public static Server getServer() {
		return mServer;
	}

	/** Looks the command up case-insensitively, as a server's command map does. */
	public static PluginCommand getPluginCommand(String name) {
		return mServer.mCommands.get(name);
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return mServer.mPlayers.values();
	}

	public static PluginManager getPluginManager() {
		return mServer.mPluginManager;
	}

	/**
	 * The owner is ignored here; Bukkit keeps it as the inventory's holder.
	 */
	public static Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(size, title);
	}

	public static World getWorld(String name) {
		return mServer.mWorld.getName().equals(name) ? mServer.mWorld : null;
	}

	public static ScoreboardManager getScoreboardManager() {
		return Scoreboard::new;
	}

	public static OfflinePlayer getOfflinePlayer(String name) {
		return () -> name;
	}
}
