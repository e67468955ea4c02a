/*
 * Handles the Menü command by passing the calling player to InventoryClass.mMenuInv; senders that
 * are not players, such as the console, only get an error message.
 */
package ServerPlugin.Commands;

import ServerPlugin.Main;
import ServerPlugin.utils.InventoryClass;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class MenuCommand implements CommandExecutor {

	private Main mMain;
	private InventoryClass mInventoryClass;
	public Inventory mKitsInv;

	public MenuCommand(Main iMain) {
		mMain = iMain;
		mInventoryClass = new InventoryClass(mMain);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {
			Player p = (Player) sender;
			// Each executor builds its own InventoryClass in the constructor, so this call uses
			// that instance.
			mInventoryClass.mMenuInv(p);
		} else {
			sender.sendMessage("§cDu must ein Spieler sein, um disen Befehl ausführen zu können");
		}
		// Returning true in every case stops Bukkit from printing the command's usage text.
		return true;
	}
}
