package ServerPlugin.listener;

import ServerPlugin.Main;
import ServerPlugin.utils.InventoryClass;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class KitsListener implements Listener {

	private Main mMain;
	private InventoryClass mInventoryClass;
	private List<String> mOwner;
	private String mAnKitSchonGewaehltTag = "SchonGewaehlt";

	public KitsListener(Main iMain) {
		mMain = iMain;
		Bukkit.getPluginManager().registerEvents(this, iMain);

		loadSchonGewaehltConf();
		mInventoryClass = new InventoryClass(mMain);
	}

	private boolean loadSchonGewaehltConf() {
		mOwner = mMain.getConfig().getStringList(mAnKitSchonGewaehltTag);
		return true;
	}

	public boolean saveSchonGewaehltInConf() {
		mMain.getConfig().set(mAnKitSchonGewaehltTag, mOwner);
		mMain.saveConfig();
		return true;
	}

	@EventHandler
	public void onInvClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();

		String strPlayer = p.getPlayerListName();

		// Prüfen ob das getCurrentItem nicht null ist!
		if (e.getCurrentItem() != null) {
			// Überprüfung für Ve Kits Inventory (Öffnen)
			if (e.getInventory().getName().equalsIgnoreCase("§2§lKits")) {
				e.setCancelled(true);

				if (e.getCurrentItem().getType() == Material.LEATHER_CHESTPLATE) {
					mInventoryClass.mBarbar(p);					
				} else if (e.getCurrentItem().getType() == Material.BOW) {
					mInventoryClass.mBogenschütze(p);
				} else if (e.getCurrentItem().getType() == Material.WOOD_AXE) {
					mInventoryClass.mHolzfäller(p);
				} else if (e.getCurrentItem().getType() == Material.GLASS) {
					mInventoryClass.mKP(p);
				}

			} else {
				// ----------------------------------------------------

				// Überprüfung für Barbar
				if (e.getInventory().getName().equalsIgnoreCase("§cBarbar")) {
					e.setCancelled(true);

					// Kit erhalten
					if (e.getCurrentItem().getType() == Material.GLOWSTONE_DUST) {

						// Überprüfen ob Kit schon gewählt
						if (!mOwner.contains(strPlayer) | p.hasPermission("Kit.ever")) {
							// Kit ertsellen
							p.getInventory().addItem(new ItemStack(Material.WOOD_SWORD, 1));
							p.getInventory().addItem(new ItemStack(Material.LEATHER_HELMET, 1));
							p.getInventory().addItem(new ItemStack(Material.LEATHER_CHESTPLATE, 1));
							p.getInventory().addItem(new ItemStack(Material.LEATHER_LEGGINGS, 1));
							p.getInventory().addItem(new ItemStack(Material.LEATHER_BOOTS, 1));
							// Chat Message
							p.sendMessage("§aDu hast das Kit Barbar ausgewählt");
							// Das Kit ist jetzt gewählt
							mOwner.add(strPlayer);
							// Sava Kit in Config (damit Kit nur 1x ausgewählt werden
							// kann)
							saveSchonGewaehltInConf();
							// Schließt das Inventar
							p.closeInventory();
						} else {
							// KIT NICHT ERSTELLT
							p.sendMessage("§cDu hast dein Kit schon gewählt");
						}
					}
					// Zurück, wenn man sich entscheiden hat
					else if (e.getCurrentItem().getType() == Material.REDSTONE_BLOCK) {
						mInventoryClass.KitInv(p);
					}
				}
				// ----------------------------------------------------
				// Überprüfung für Bogenschütze
				if (e.getInventory().getName().equalsIgnoreCase("§aBogenschütze")) {
					e.setCancelled(true);

					// Kit erhalten
					if (e.getCurrentItem().getType() == Material.GLOWSTONE_DUST) {

						// Überprüfen ob Kit schon gewählt
						if (!mOwner.contains(strPlayer) | p.hasPermission("Kit.ever")) {
							// Kit ertsellen
							p.getInventory().addItem(new ItemStack(Material.BOW, 1));
							p.getInventory().addItem(new ItemStack(Material.ARROW, 32));
							// Chat Message
							p.sendMessage("§aDu hast das Kit Bogenschütze ausgewählt");
							// Das Kit ist jetzt gewählt
							mOwner.add(strPlayer);
							// Sava Kit in Config (damit Kit nur 1x ausgewählt werden
							// kann)
							saveSchonGewaehltInConf();
							// Schließt das Inventar
							p.closeInventory();
						} else {
							// KIT NICHT ERSTELLT
							p.sendMessage("§cDu hast dein Kit schon gewählt");
						}
					} else if (e.getCurrentItem().getType() == Material.REDSTONE_BLOCK) {
						mInventoryClass.KitInv(p);
					}
				}
				// ----------------------------------------------------
				// Überprüfung für Holzfäller
				if (e.getInventory().getName().equalsIgnoreCase("§6Holzfäller")) {
					e.setCancelled(true);

					// Kit erhalten
					if (e.getCurrentItem().getType() == Material.GLOWSTONE_DUST) {

						// Überprüfen ob Kit schon gewählt
						if (!mOwner.contains(strPlayer) | p.hasPermission("Kit.ever")) {
							// Kit ertsellen
							p.getInventory().addItem(new ItemStack(Material.WOOD_AXE, 1));
							p.getInventory().addItem(new ItemStack(Material.WOOD, 32));
							p.getInventory().addItem(new ItemStack(Material.LEATHER_CHESTPLATE, 1));
							// Chat Message
							p.sendMessage("§aDu hast das Kit Holzfäller ausgewählt");
							// Das Kit ist jetzt gewählt
							mOwner.add(strPlayer);
							// Sava Kit in Config (damit Kit nur 1x ausgewählt werden
							// kann)
							saveSchonGewaehltInConf();
							// Schließt das Inventar
							p.closeInventory();
						} else {
							// KIT NICHT ERSTELLT
							p.sendMessage("§cDu hast dein Kit schon gewählt");
						}
					}
					// Zurück, wenn man sich entscheiden hat
					else if (e.getCurrentItem().getType() == Material.REDSTONE_BLOCK) {
						mInventoryClass.KitInv(p);
					}
				}
				// ----------------------------------------------------
				// Überprüfung für Air
				if (e.getInventory().getName().equalsIgnoreCase("Air")) {
					e.setCancelled(true);

					// Kit erhalten
					if (e.getCurrentItem().getType() == Material.GLOWSTONE_DUST) {

						// Überprüfen ob Kit schon gewählt
						if (!mOwner.contains(strPlayer) | p.hasPermission("Kit.ever")) {
							// Kit ertsellen
							p.getInventory().addItem(new ItemStack(Material.AIR, 1));
							p.getInventory().addItem(new ItemStack(Material.AIR, 32));
							p.getInventory().addItem(new ItemStack(Material.AIR));
							// Chat Message
							p.sendMessage("§aDu hast das Kit Air ausgewählt");
							// Das Kit ist jetzt gewählt
							mOwner.add(strPlayer);
							// Sava Kit in Config (damit Kit nur 1x ausgewählt werden
							// kann)
							saveSchonGewaehltInConf();
							// Schließt das Inventar
							p.closeInventory();
						} else {
							// KIT NICHT ERSTELLT
							p.sendMessage("§cDu hast dein Kit schon gewählt");
						}
					}
					// Zurück, wenn man sich entscheiden hat
					else if (e.getCurrentItem().getType() == Material.REDSTONE_BLOCK) {
						mInventoryClass.KitInv(p);
					}
				}
				// ----------------------------------------------------
				if (e.getCurrentItem() != null) {

					if (e.getInventory().getName().equalsIgnoreCase("§2§lGamemodes")) {
						e.setCancelled(true);

						if (!p.hasPermission("Gm.open")) {
							return;
						}

						if (e.getCurrentItem().getType() == Material.GRASS) {
							p.setGameMode(GameMode.CREATIVE);
						} else if (e.getCurrentItem().getType() == Material.STONE) {
							p.setGameMode(GameMode.SURVIVAL);
						} else if (e.getCurrentItem().getType() == Material.GLASS_BOTTLE) {
							p.setGameMode(GameMode.SPECTATOR);
						}
					}
					if (e.getInventory().getName().equalsIgnoreCase("§6§lAuktionshaus")) {
						e.setCancelled(true);
					}
				}
			}

		}

	}
}
