/*
 * Builds the plugin's chest-style menus: the main menu, the kit overview, one preview per kit and
 * an auction-house placeholder. Each public method creates a fresh inventory with a fixed size and
 * colour-coded title. It fills chosen slots with icons that carry a display name, stores the
 * inventory in a public field and opens it for the given player. The fields are overwritten on
 * every call, so each one holds only the inventory built most recently, for whichever player that
 * was.
 */
package ServerPlugin.utils;

import ServerPlugin.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InventoryClass implements Listener {
	private Main mMain;
	
	/**
	 * Replaced by a new 36-slot inventory on every KitInv call; the previous instance is no longer
	 * referenced here.
	 */
	public Inventory mKitsInv;
	
	public InventoryClass(Main iMain) {
		mMain = iMain;
	}
	
	//Hauptinventar Kits
	public void KitInv(Player p){

		// 36 slots make four rows of nine (indices 0 to 35), so slots 0 to 4 fill the start of the
		// first row and slot 9 begins the second.
		mKitsInv = Bukkit.createInventory(null, 36, "§2§lKits");
		//Neues Item erstellen
		ItemStack item0 = new ItemStack(Material.GRASS);
		//Variable für ItemMeta erstellen
		ItemMeta meta0 = item0.getItemMeta();
		//Namen auf dem Item anzeigen in Variable setzen
		meta0.setDisplayName("§2§lAnfänger Kits");
		//Display Name in Item Meta setzen
		item0.setItemMeta(meta0);
		//Item zum Slot 0 fügen
		mKitsInv.setItem(0, item0);
		//Usw.
		ItemStack item1 = new ItemStack(Material.LEATHER_CHESTPLATE);
		ItemMeta meta1 = item1.getItemMeta();
		meta1.setDisplayName("§cBarbar");
		item1.setItemMeta(meta1);
		mKitsInv.setItem(1, item1);
		
		ItemStack item2 = new ItemStack(Material.BOW);
		ItemMeta meta2 = item2.getItemMeta();
		meta2.setDisplayName("§aBogenschütze");
		item2.setItemMeta(meta2);
		mKitsInv.setItem(2, item2);
		
		ItemStack item3 = new ItemStack(Material.WOOD_AXE);
		ItemMeta meta3 = item3.getItemMeta();
		meta3.setDisplayName("§6Holzfäller");
		item3.setItemMeta(meta3);
		mKitsInv.setItem(3, item3);
		
		// The "Air" display name matches the title of the inventory that mKP builds.
		ItemStack item4 = new ItemStack(Material.GLASS);
		ItemMeta meta4 = item3.getItemMeta();
		meta4.setDisplayName("Air");
		item4.setItemMeta(meta4);
		mKitsInv.setItem(4, item4);
		
		// The variable is numbered 10 but goes into slot 9, the first slot of the second row,
		// which starts the advanced-kits section.
		ItemStack item10 = new ItemStack(Material.IRON_BLOCK);
		ItemMeta meta10 = item10.getItemMeta();
		meta10.setDisplayName("§7§lFortgeschrittene Kits");
		item10.setItemMeta(meta10);
		mKitsInv.setItem(9, item10);

		// Slot 10 sits next to the advanced header and holds only a "coming soon" barrier icon.
		ItemStack item11 = new ItemStack(Material.BARRIER);
		ItemMeta meta11 = item11.getItemMeta();
		meta11.setDisplayName("§c§lComing soon...");
		item11.setItemMeta(meta11);
		mKitsInv.setItem(10, item11);

		p.openInventory(mKitsInv);
	}
	
	//Hauptmenü
	public void mMenuInv(Player p){
		//Neues Inventar erstellen
		mInv = Bukkit.createInventory(null, 36, "§6§lMenü");
		
		//Redstone um zum Spawn zu gelangen
		ItemStack item1 = new ItemStack(Material.REDSTONE);
		ItemMeta meta1 = item1.getItemMeta();
		meta1.setDisplayName("§c§lZum Spawn");
		item1.setItemMeta(meta1);
		// Slots 21 to 23 are the middle three of the third row (indices 18 to 26), so the chest in
		// slot 22 sits in the centre with help on its left and spawn on its right.
		mInv.setItem(23, item1);
		
		ItemStack item2 = new ItemStack(Material.CHEST);
		ItemMeta meta2 = item2.getItemMeta();
		meta2.setDisplayName("§2§lKits");
		item2.setItemMeta(meta2);
		mInv.setItem(22, item2);
		
		ItemStack item3 = new ItemStack(Material.PAPER);
		ItemMeta meta3 = item3.getItemMeta();
		meta3.setDisplayName("§b§lHilfe");
		item3.setItemMeta(meta3);
		mInv.setItem(21, item3);
		
		p.openInventory(mInv);

	}
	
	//Inventar für Kits
	public void mBarbar(Player p){
		// Each kit preview is a single nine-slot row that uses the same layout: back at slot 0,
		// kit contents from slot 1 upwards, and select at slot 8.
		mBarbar = Bukkit.createInventory(null, 9, "§cBarbar");
		
		ItemStack item1 = new ItemStack(Material.REDSTONE_BLOCK);
		ItemMeta meta1 = item1.getItemMeta();
		meta1.setDisplayName("§cZurück");
		item1.setItemMeta(meta1);
		mBarbar.setItem(0, item1);
		
		ItemStack item2 = new ItemStack(Material.WOOD_SWORD);
		ItemMeta meta2 = item1.getItemMeta();
		meta2.setDisplayName("Item1");
		item2.setItemMeta(meta2);
		mBarbar.setItem(1, item2);
		
		ItemStack item3 = new ItemStack(Material.LEATHER_HELMET);
		ItemMeta meta3 = item1.getItemMeta();
		meta3.setDisplayName("Item2");
		item3.setItemMeta(meta3);
		mBarbar.setItem(2, item3);
		
		ItemStack item4 = new ItemStack(Material.LEATHER_CHESTPLATE);
		ItemMeta meta4 = item1.getItemMeta();
		meta4.setDisplayName("Item3");
		item4.setItemMeta(meta4);
		mBarbar.setItem(3, item4);
		
		ItemStack item5 = new ItemStack(Material.LEATHER_LEGGINGS);
		ItemMeta meta5 = item1.getItemMeta();
		meta5.setDisplayName("Item4");
		item5.setItemMeta(meta5);
		mBarbar.setItem(4, item5);
		
		ItemStack item6 = new ItemStack(Material.LEATHER_BOOTS);
		ItemMeta meta6 = item1.getItemMeta();
		meta6.setDisplayName("Item5");
		item6.setItemMeta(meta6);
		mBarbar.setItem(5, item6);
		
		ItemStack item9 = new ItemStack(Material.GLOWSTONE_DUST);
		ItemMeta meta9 = item1.getItemMeta();
		meta9.setDisplayName("§aAuswählen");
		item9.setItemMeta(meta9);
		// Slot 8 is the last index of the nine-slot row, so the select icon always sits at the
		// right end.
		mBarbar.setItem(8, item9);
		
		p.openInventory(mBarbar);
	}
	
	public void mBogenschütze(Player p){
		// Same nine-slot layout as the Barbar preview, with only two content slots.
		mBogenschütze = Bukkit.createInventory(null, 9, "§aBogenschütze");
		
		ItemStack item1 = new ItemStack(Material.REDSTONE_BLOCK);
		ItemMeta meta1 = item1.getItemMeta();
		meta1.setDisplayName("§cZurück");
		item1.setItemMeta(meta1);
		mBogenschütze.setItem(0, item1);
		
		ItemStack item2 = new ItemStack(Material.BOW);
		ItemMeta meta2 = item1.getItemMeta();
		meta2.setDisplayName("Item1");
		item2.setItemMeta(meta2);
		mBogenschütze.setItem(1, item2);
		
		// The second constructor argument is the stack size, so this slot shows a stack of 32
		// arrows.
		ItemStack item3 = new ItemStack(Material.ARROW, 32);
		ItemMeta meta3 = item1.getItemMeta();
		meta3.setDisplayName("Item2");
		item3.setItemMeta(meta3);
		mBogenschütze.setItem(2, item3);
		
		ItemStack item9 = new ItemStack(Material.GLOWSTONE_DUST);
		ItemMeta meta9 = item1.getItemMeta();
		meta9.setDisplayName("§aAuswählen");
		item9.setItemMeta(meta9);
		mBogenschütze.setItem(8, item9);
		
		p.openInventory(mBogenschütze);
	}
	
	public void mHolzfäller(Player p){
		// Same nine-slot layout as the other kit previews, with three content slots.
		mHolzfäller = Bukkit.createInventory(null, 9, "§6Holzfäller");
		
		ItemStack item1 = new ItemStack(Material.REDSTONE_BLOCK);
		ItemMeta meta1 = item1.getItemMeta();
		meta1.setDisplayName("§cZurück");
		item1.setItemMeta(meta1);
		mHolzfäller.setItem(0, item1);
		
		ItemStack item2 = new ItemStack(Material.WOOD_AXE);
		ItemMeta meta2 = item1.getItemMeta();
		meta2.setDisplayName("Item1");
		item2.setItemMeta(meta2);
		mHolzfäller.setItem(1, item2);
		
		// Shown as a stack of 32, like the arrows in the archer preview.
		ItemStack item3 = new ItemStack(Material.WOOD, 32);
		ItemMeta meta3 = item1.getItemMeta();
		meta3.setDisplayName("Item2");
		item3.setItemMeta(meta3);
		mHolzfäller.setItem(2, item3);
		
		ItemStack item5 = new ItemStack(Material.LEATHER_CHESTPLATE);
		ItemMeta meta5 = item1.getItemMeta();
		meta5.setDisplayName("Item3");
		item5.setItemMeta(meta5);
		mHolzfäller.setItem(3, item5);
		
		ItemStack item9 = new ItemStack(Material.GLOWSTONE_DUST);
		ItemMeta meta9 = item1.getItemMeta();
		meta9.setDisplayName("§aAuswählen");
		item9.setItemMeta(meta9);
		mHolzfäller.setItem(8, item9);
		
		p.openInventory(mHolzfäller);
	}

	/**
	 * Replaced on every mMenuInv call, like the other inventory fields.
	 */
	public Inventory mInv;
	
	public Inventory mBarbar;
	
	public Inventory mBogenschütze;
	
	public Inventory mHolzfäller;

	public void mKP(Player p){
		// The title "Air" is the same text as the GLASS icon in slot 4 of the kit overview.
		mKP = Bukkit.createInventory(null, 9, "Air");
		
		ItemStack item1 = new ItemStack(Material.REDSTONE_BLOCK);
		ItemMeta meta1 = item1.getItemMeta();
		meta1.setDisplayName("§cZurück");
		item1.setItemMeta(meta1);
		mKP.setItem(0, item1);
		
		// Bukkit treats an AIR stack as an empty slot, so slots 1 to 3 of this inventory show
		// nothing even though a name is set on them.
		ItemStack item2 = new ItemStack(Material.AIR);
		ItemMeta meta2 = item1.getItemMeta();
		meta2.setDisplayName("Item1");
		item2.setItemMeta(meta2);
		mKP.setItem(1, item2);
		
		ItemStack item3 = new ItemStack(Material.AIR);
		ItemMeta meta3 = item1.getItemMeta();
		meta3.setDisplayName("Item2");
		item3.setItemMeta(meta3);
		mKP.setItem(2, item3);
		
		ItemStack item5 = new ItemStack(Material.AIR);
		ItemMeta meta5 = item1.getItemMeta();
		meta5.setDisplayName("Item3");
		item5.setItemMeta(meta5);
		mKP.setItem(3, item5);
		
		ItemStack item9 = new ItemStack(Material.GLOWSTONE_DUST);
		ItemMeta meta9 = item1.getItemMeta();
		meta9.setDisplayName("§aAuswählen");
		item9.setItemMeta(meta9);
		mKP.setItem(8, item9);
		
		p.openInventory(mKP);
	}
	
	public Inventory mKP;
	
	public void mAh(Player p){
		// 54 slots give six rows; slot 22 is the centre column of the third row (18 + 4), which
		// places the lone barrier roughly in the middle.
		mAh = Bukkit.createInventory(null, 54, "§6§lAuktionshaus");
		
		ItemStack item1 = new ItemStack(Material.BARRIER);
		ItemMeta meta1 = item1.getItemMeta();
		meta1.setDisplayName("§cComing soon...");
		item1.setItemMeta(meta1);
		mAh.setItem(22, item1);
		
		p.openInventory(mAh);
	}
	
	public Inventory mAh;
}
