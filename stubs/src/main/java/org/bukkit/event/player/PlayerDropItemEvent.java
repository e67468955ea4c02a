// Stand-in for the Bukkit API of a Minecraft server, written for ServerPlugin: not the real one.
package org.bukkit.event.player;

import org.bukkit.entity.Item;
import org.bukkit.entity.Player;

public class PlayerDropItemEvent extends PlayerEvent {
	private final Item mDrop;

	public PlayerDropItemEvent(Player iPlayer, Item iDrop) {
		super(iPlayer);
		mDrop = iDrop;
	}

	public Item getItemDrop() {
		return mDrop;
	}
}
