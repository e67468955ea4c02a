// Stand-in for the Bukkit API of a Minecraft server, written for ServerPlugin: not the real one.
package org.bukkit;

/** A player by name, as a scoreboard entry. */
public interface OfflinePlayer {
	String getName();
}
