/*
 * Builds a nine-slot chest menu whose first three slots hold grass, stone and glass bottle items
 * labelled with game mode names, and opens it for a player with the "Gm.open" permission.
 * onInvClick recognises that menu only by its title, cancels the click, and sets the clicker's
 * game mode from the clicked item's material. The mGms field is replaced on every command, so it
 * always refers to the most recently built menu.
 */
package ServerPlugin.Commands;

import ServerPlugin.Main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GmCommand implements CommandExecutor {

	private Main mMain;
	public Inventory mGms;
	
	public GmCommand(Main iMain) {
		mMain = iMain;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {
			Player p = (Player) sender;

			if (p.hasPermission("Gm.open")) {
				mGms = Bukkit.createInventory(null, 9, "§2§lGamemodes");

				ItemStack item0 = new ItemStack(Material.GRASS);
				ItemMeta meta0 = item0.getItemMeta();
				meta0.setDisplayName("§2§lCreative");
				item0.setItemMeta(meta0);
				mGms.setItem(0, item0);

				ItemStack item1 = new ItemStack(Material.STONE);
				ItemMeta meta1 = item1.getItemMeta();
				meta1.setDisplayName("§2§lSurvival");
				item1.setItemMeta(meta1);
				mGms.setItem(1, item1);
				
				ItemStack item2 = new ItemStack(Material.GLASS_BOTTLE);
				ItemMeta meta2 = item2.getItemMeta();
				meta2.setDisplayName("§2§lSpectator");
				item2.setItemMeta(meta2);
				mGms.setItem(2, item2);

				p.openInventory(mGms);
			} else {
				p.sendMessage("§cDu hast keine Berechtigung diesen Befehl auszuführen");
			}

		}
		// Returning true even for non-player senders keeps Bukkit from printing the usage text;
		// such senders get no reply at all.
		return true;
	}

	@EventHandler
	public void onInvClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();

		if (e.getCurrentItem() != null) {
			if (e.getInventory().getName().equalsIgnoreCase("§2§lGamemodes")) {
				// Cancelling comes before the permission check, so even players without "Gm.open"
				// cannot take items out of the menu.
				e.setCancelled(true);

				if (!p.hasPermission("Gm.open")) {
					return;
				}

				// The mode is chosen by material, not display name: clicking slot 0 (GRASS) gives
				// CREATIVE, and any other material in the menu changes nothing.
				if (e.getCurrentItem().getType() == Material.GRASS) {
					p.setGameMode(GameMode.CREATIVE);	
				} else if (e.getCurrentItem().getType() == Material.STONE) {
					p.setGameMode(GameMode.SURVIVAL);
				} else if (e.getCurrentItem().getType() == Material.GLASS_BOTTLE) {
					p.setGameMode(GameMode.SPECTATOR);
				}
			}
		}
	}
}
