// Stand-in for the Bukkit API of a Minecraft server, written for ServerPlugin: not the real one.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** A click on a slot; the inventory and the item are those at the moment of the click. */
public class InventoryClickEvent extends Event {
	private final Player mWhoClicked;
	private final Inventory mInventory;
	private final ItemStack mCurrentItem;

	public InventoryClickEvent(Player iWhoClicked, Inventory iInventory, ItemStack iCurrentItem) {
		mWhoClicked = iWhoClicked;
		mInventory = iInventory;
		mCurrentItem = iCurrentItem;
	}

	public Player getWhoClicked() {
		return mWhoClicked;
	}

	public Inventory getInventory() {
		return mInventory;
	}

	public ItemStack getCurrentItem() {
		return mCurrentItem;
	}
}
