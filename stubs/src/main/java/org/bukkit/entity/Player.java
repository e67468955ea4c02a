// Stand-in for the Bukkit API of a Minecraft server, written for ServerPlugin: not the real one.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scoreboard.Scoreboard;

/** A player on the stand-in server: what he would see is printed as "[NAME] ...". */
public class Player implements CommandSender, OfflinePlayer {
	private final String mName;
	private final Collection<String> mPermissions;
	private final Inventory mInventory = new Inventory(36, "Inventory");
	private Inventory mOpenInventory;
	private int mLevel;

	public Player(String iName, Collection<String> iPermissions) {
		mName = iName;
		mPermissions = iPermissions;
	}

	private void show(String text) {
		System.out.println("[" + mName + "] " + text);
	}

	@Override
	public String getName() {
		return mName;
	}

	public String getPlayerListName() {
		return mName;
	}

	/**
	 * Only the permissions given to the constructor count here; Bukkit also weighs operator status
	 * and permission defaults.
	 */
	public boolean hasPermission(String name) {
		return mPermissions.contains(name);
	}

	@Override
	public void sendMessage(String message) {
		show(message);
	}

	/**
	 * Health, food level and game mode are only printed here and never kept, whereas a Bukkit
	 * player stores them.
	 */
	public void setHealth(double health) {
		show("(health " + health + ")");
	}

	public void setFoodLevel(int value) {
		show("(food level " + value + ")");
	}

	public int getLevel() {
		return mLevel;
	}

	public void setLevel(int level) {
		mLevel = level;
	}

	public void setGameMode(GameMode mode) {
		show("(game mode " + mode + ")");
	}

	public boolean teleport(Location location) {
		show("(teleported to " + location + ")");
		return true;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		show("(scoreboard)");
		for (String line : scoreboard.getSidebarLines()) {
			show(line);
		}
	}

	public Inventory getInventory() {
		return mInventory;
	}

	/** The inventory open on his screen, or null. */
	public Inventory getOpenInventory() {
		return mOpenInventory;
	}

	public void openInventory(Inventory inventory) {
		mOpenInventory = inventory;
		showInventory(inventory);
	}

	public void closeInventory() {
		mOpenInventory = null;
		show("(inventory closed)");
	}

	public void showInventory(Inventory inventory) {
		show("(inventory " + inventory.getName() + ")");
		for (int i = 0; i < inventory.getSize(); i++) {
			ItemStack item = inventory.getItem(i);
			if (item != null) {
				show("  " + i + ": " + item);
			}
		}
	}
}
