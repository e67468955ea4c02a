// Stand-in for the Bukkit API of a Minecraft server, written for ServerPlugin: not the real one.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent extends PlayerEvent {
	private final Action mAction;
	private final ItemStack mItem;

	public PlayerInteractEvent(Player iPlayer, Action iAction, ItemStack iItem) {
		super(iPlayer);
		mAction = iAction;
		mItem = iItem;
	}

	public Action getAction() {
		return mAction;
	}

	public ItemStack getItem() {
		return mItem;
	}
}
