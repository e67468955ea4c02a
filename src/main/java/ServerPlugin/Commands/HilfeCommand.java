/*
 * Passes the help command to Main.help for a player sender and gives any other sender a German
 * error message; it always returns true, so Bukkit never prints the usage text.
 */
package ServerPlugin.Commands;

import ServerPlugin.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HilfeCommand implements CommandExecutor {

	private Main mMain;

	public HilfeCommand(Main iMain) {
		mMain = iMain;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {
			Player p = (Player) sender;
			mMain.help(p);
		} else {
			sender.sendMessage("§cDu must ein Spieler sein, um disen Befehl ausführen zu können");
		}
		return true;
	}
}
