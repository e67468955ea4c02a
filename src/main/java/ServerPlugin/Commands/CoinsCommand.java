/*
 * Answers the coins command for a player with his balance from SetScoreboard.getMoney and then
 * sets the static Main.updateScoreboard flag; any other sender gets a German error message.
 */
package ServerPlugin.Commands;

import ServerPlugin.Main;
import ServerPlugin.utils.SetScoreboard;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CoinsCommand implements CommandExecutor {

	private Main mMain;

	public CoinsCommand(Main iMain) {
		mMain = iMain;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {
			Player p = (Player) sender;
			p.sendMessage("§6§lCoins §e" + SetScoreboard.getMoney(p.getName()));
			Main.updateScoreboard = true;
		} else {
			sender.sendMessage("§cDu must ein Spieler sein, um disen Befehl ausführen zu können");
		}
		// Returning true even for a non-player means Bukkit never shows the command's usage text.
		return true;
	}
}
