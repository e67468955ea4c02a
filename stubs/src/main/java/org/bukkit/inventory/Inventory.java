// Stand-in for the Bukkit API of a Minecraft server, written for ServerPlugin: not the real one.
package org.bukkit.inventory;

import org.bukkit.Material;

/** Slots of items under a title; an AIR stack leaves a slot empty. */
public class Inventory {
	private final String mName;
	private final ItemStack[] mItems;

	public Inventory(int iSize, String iName) {
		mItems = new ItemStack[iSize];
		mName = iName;
	}

	public String getName() {
		return mName;
	}

	public int getSize() {
		return mItems.length;
	}

	public ItemStack getItem(int index) {
		return mItems[index];
	}

	public void setItem(int index, ItemStack item) {
		mItems[index] = item == null || item.getType() == Material.AIR ? null : item;
	}

	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			for (int i = 0; i < mItems.length && item.getType() != Material.AIR; i++) {
				if (mItems[i] == null) {
					mItems[i] = item;
					break;
				}
			}
		}
	}
}
