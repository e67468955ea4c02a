package ServerPlugin.utils;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class LobbyInventory {
	/*
	Beschreibung:
	---------------------------------------------------------------------------------------------

	In dieser Klasse wird das Lobbyinventar gesettet. 
	In die Variable cCompassSlotPos setzt man den Slot in den der Kompass gesetzt wird.
	Standardmäßig ist es Slot 8, da dies in den meisten Fällen der letzte Slot ist.
	
	---------------------------------------------------------------------------------------------
	*/
	
	Player p;
	
	public LobbyInventory(Player p) {
		
		this.p = p;

	}

	int cCompassSlotPos = 8;
	
	public void setInventory() {
		
		p.getInventory().setItem(cCompassSlotPos, new LobbyItems("§6§lMenü", Material.COMPASS, (byte) 0, 1).build());
		
	}
}
