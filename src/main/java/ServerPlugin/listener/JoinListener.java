/*
 * On each player join, suppresses the join broadcast, fills the player's inventory through
 * LobbyInventory, and then hands the player to Main's version check.
 */
package ServerPlugin.listener;

import ServerPlugin.Main;
import ServerPlugin.utils.LobbyInventory;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {
	
	private Main mMain;
	
	public JoinListener(Main iMain) {
		mMain = iMain;
		Bukkit.getPluginManager().registerEvents(this, iMain);
	}
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		// In Bukkit, a null join message means no join line is broadcast to other players.
		e.setJoinMessage(null);
		LobbyInventory lobbyInv = new LobbyInventory(e.getPlayer());
		lobbyInv.setInventory();
		mMain.versionCheckerjoin(e.getPlayer());
	}
}
