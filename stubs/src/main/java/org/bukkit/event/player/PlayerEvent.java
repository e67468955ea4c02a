// Stand-in for the Bukkit API of a Minecraft server, written for ServerPlugin: not the real one.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerEvent extends Event {
	private final Player mPlayer;

	public PlayerEvent(Player iPlayer) {
		mPlayer = iPlayer;
	}

	public Player getPlayer() {
		return mPlayer;
	}
}
