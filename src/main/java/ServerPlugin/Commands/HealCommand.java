/*
 * Lets a player with "Server.Admin" restore their own health and food, and answers everyone else
 * with an error message.
 */
package ServerPlugin.Commands;

import ServerPlugin.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealCommand implements CommandExecutor {

	private Main mMain;

	public HealCommand(Main iMain) {
		mMain = iMain;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {

			Player p = (Player) sender;

			if (p.hasPermission("Server.Admin")) {
				// Fixed values, not read from the player; 20 is Bukkit's default full health and
				// full food level.
				p.setHealth(20.0);
				p.setFoodLevel(20);
				p.sendMessage("§aDu wurdest geheilt");

			} else {
				p.sendMessage("§cDu hast keine Berechtigung diesen Befehl auszuführen");
			}
		} else {
			sender.sendMessage("§cDu must ein Spieler sein, um disen Befehl ausführen zu können");
		}

		// Always true, so Bukkit never shows the usage text.
		return true;
	}

}
