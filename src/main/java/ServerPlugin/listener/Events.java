/*
 * Registers itself with the plugin manager as soon as it is constructed. Its handlers cancel every
 * weather change, and cancel drops and inventory clicks on items whose display name equals the
 * menu item's name, ignoring case. Together with the lobby inventory this keeps the menu item in
 * the player's possession.
 */
package ServerPlugin.listener;

import ServerPlugin.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Events implements Listener{
	
	private Main mMain;
	
	public  Events(Main iMain) {
		mMain = iMain;
		Bukkit.getPluginManager().registerEvents(this, iMain);
	}
	
	@EventHandler
	public void onWeatherChange(WeatherChangeEvent e) {
		// Cancelled unconditionally, so the weather in every world stays as it is.
		e.setCancelled(true);
	}
	
	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
		Item wItemDrop = e.getItemDrop();
		// Each level is checked for null before going deeper; an item without meta or a display
		// name can always be dropped.
		if (wItemDrop != null) {
			ItemStack wItemStack = e.getItemDrop().getItemStack();
			
			if (wItemStack != null) {
				ItemMeta wItemMeta = e.getItemDrop().getItemStack().getItemMeta();
				
				if (wItemMeta != null) {
					String wDisplayName = e.getItemDrop().getItemStack().getItemMeta().getDisplayName();
					
					if (wDisplayName != null) {
						if (wDisplayName.equalsIgnoreCase("§6§lMenü")) {
							e.setCancelled(true);
						}
					}
				}
			}
		}
	}
	
	@EventHandler
	public void onInvClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		
		ItemStack wgetItem = e.getCurrentItem();
		
		// Unlike the menu in GmCommand, this check looks at the item's name, not the inventory's
		// title, so the menu item is locked in any inventory it is clicked in.
		if (wgetItem != null) {
			ItemMeta wItemMeta = e.getCurrentItem().getItemMeta();
			
			if (wItemMeta != null) {
				String wDisplayName = e.getCurrentItem().getItemMeta().getDisplayName();
				
				if (wDisplayName != null) {
					if (wDisplayName.equalsIgnoreCase("§6§lMenü")) {
						e.setCancelled(true);
					}
				}
			}
		}
	}

}
