package ServerPlugin.utils;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class LobbyItems {
	/*
	Beschreibung:
	---------------------------------------------------------------------------------------------
	
	In dieser Klasse wird ein LobbItem erstellt.
	Die String displayname beinhaltet den Anzeigenamen des Items.
	Die Klasse Material material beinhaltet das Material des Items.
	byte subid beinhaltet die Sub-ID des Items. 
	(Die subid einfach auf 0 lassen, falls nicht vorhanden, also Items, die keine Sub-IDs wie z.B. Wolle/Farben besitzen)
	int amount beinhaltet die Menge der Items.
	
	Standardaufbau ohne Sub-ID:
	return new LobbyItems("§lDisplayname", Material.ItemIDName, (byte) 0, Menge).build();
	
	ODER
	
	Standardaufbau mit Sub-ID:
	return new LobbyItems("§lDisplayname", Material.ItemIDName, (byte) SubID, Menge).build();
	---------------------------------------------------------------------------------------------
	*/
	
			ItemStack itemStack;
			ItemMeta itemMeta;
			public LobbyItems(String displayname, Material material, byte subid, int amount) {
				itemStack = new ItemStack(material,amount,(short)subid);
				itemMeta = itemStack.getItemMeta();
				itemMeta.setDisplayName(displayname);
			}
			public LobbyItems(String displayname, Material material, byte subid, int amount, Enchantment enchantment) {
				itemStack = new ItemStack(material,amount,(short)subid);
				itemMeta = itemStack.getItemMeta();
				itemMeta.setDisplayName(displayname);
				itemMeta.addEnchant(enchantment, 10, true);
			}
			public ItemStack build() {
				itemStack.setItemMeta(itemMeta);
				return itemStack;
			}
			
			

}
