package ServerPlugin.listener;

import ServerPlugin.Main;
import ServerPlugin.utils.InventoryClass;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class TeleporterListener implements Listener {
		private Main mMain;
		private InventoryClass mInventoryClass;
	
	public TeleporterListener(final Main iMain) {
		mMain = iMain;
		Bukkit.getPluginManager().registerEvents(this, iMain);
		//Initiiere Plugin-Variablen
		mInventoryClass = new InventoryClass(mMain);
	}
	
	//Event PLayerInteract: Bei Rechtsklick
	@EventHandler
	public void onClick(PlayerInteractEvent e) {
			ItemStack item = e.getItem();
			//Überprüft, ob item leer ist (Verhindert NullPointerException)
			if (item != null) {
				Action action = e.getAction();
				//Wenn Spieler Rechtsklickt, dann...
				if (action == Action.RIGHT_CLICK_AIR | action == Action.RIGHT_CLICK_BLOCK) {
					Player p = e.getPlayer();
					ItemMeta itemMeta = e.getItem().getItemMeta();
					//Verhindert NullPointerException (Überprüft, ob itemMeta leer ist)
					if (itemMeta != null) {
						String displayName = e.getItem().getItemMeta().getDisplayName();
						//Hier Namen des Kompass angeben:
						//Wenn Spieler "Menü"-Kompass in der Hand hat, dann...
						if (displayName != null && displayName.equalsIgnoreCase("§6§lMenü")) {
								//...dann öffne Menü Inventar
				                    mInventoryClass.mMenuInv(p);
						}
					}
				}
			}
	}   
	@EventHandler
		public void onInvClick(InventoryClickEvent e) {
			//Variablen deklarieren, initiieren und zuweisen
			Player p = (Player)e.getWhoClicked();
			Inventory inv = e.getInventory();
			//Wenn Inventar == Menü
               if (inv.getName().equalsIgnoreCase("§6§lMenü")) {
                  //Verhindert dass er die Items bewegen/klauen/etc. kann
                  e.setCancelled(true);
                  //Klick außerhalb des Inventars oder auf leeren Slot
                  if (e.getCurrentItem() == null) {
                	  return;
                  }
				if (e.getCurrentItem().getType() == Material.REDSTONE) {
					Location loc = new Location(Bukkit.getWorld("world"), -63.5 , 69 , 256.5);
					p.sendMessage("§c§lSpawn");
					p.teleport(loc);
				} else
				if (e.getCurrentItem().getType() == Material.CHEST) {
					mInventoryClass.KitInv(p);
				} else
				if (e.getCurrentItem().getType() == Material.PAPER) {
                	mMain.help(p);
                    p.closeInventory();
                }
			}
	}
}
