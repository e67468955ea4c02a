// Stand-in for the Bukkit API of a Minecraft server, written for ServerPlugin: not the real one.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

/** A dropped item. */
public class Item {
	private final ItemStack mItemStack;

	public Item(ItemStack iItemStack) {
		mItemStack = iItemStack;
	}

	public ItemStack getItemStack() {
		return mItemStack;
	}
}
