// Stand-in for the Bukkit API of a Minecraft server, written for ServerPlugin: not the real one.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/** A stack of items; its meta is handed out and taken in as a copy. */
public class ItemStack {
	private final Material mType;
	private final int mAmount;
	private ItemMeta mMeta = new ItemMeta();

	public ItemStack(Material iType) {
		this(iType, 1);
	}

	public ItemStack(Material iType, int iAmount) {
		mType = iType;
		mAmount = iAmount;
	}

	public ItemStack(Material iType, int iAmount, short iDamage) {
		this(iType, iAmount);
	}

	public Material getType() {
		return mType;
	}

	public ItemMeta getItemMeta() {
		return mMeta.clone();
	}

	public boolean setItemMeta(ItemMeta meta) {
		mMeta = meta.clone();
		return true;
	}

	@Override
	public String toString() {
		String name = mMeta.getDisplayName();
		return mType + " x" + mAmount + (name == null ? "" : " " + name);
	}
}
