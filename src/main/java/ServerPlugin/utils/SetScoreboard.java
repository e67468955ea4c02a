/*
 * Builds a per-player sidebar scoreboard that shows the player's coins, read from a YAML file, and
 * a rank picked by permission. It is applied when a player joins, and again to every online player
 * on the next player move after the static Main.updateScoreboard flag is set; that flag is then
 * cleared.
 */
package ServerPlugin.utils;

import ServerPlugin.Main;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class SetScoreboard implements Listener {
	private Main mMain;
	
	//Initiiere Plugin-Variablen
	public SetScoreboard(final Main iMain) {
		mMain = iMain;
	}
	
	/**
	 * Joined with mFileCoinsSave in getMoney to form plugins/KnockPvP/money.yml, relative to the
	 * server's working directory.
	 */
	private static String mFileCoins = "plugins/KnockPvP";
	private static String mFileCoinsSave = "money.yml";
	
	public static void setScoreboard(Player p) {
		Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
		Objective obj = board.registerNewObjective("bbb", "ok");
		obj.setDisplayName("§6§lWillkommen");
		obj.setDisplaySlot(DisplaySlot.SIDEBAR);

		//Variablen
		int Coins = getMoney(p.getName());
		
		// Each line is an entry keyed by its text, and its score sets the order, with higher
		// scores shown higher: the divider (6) is at the top and the rank (0) at the bottom.
		Score six = obj.getScore(Bukkit.getOfflinePlayer("§6§l-----------"));
		Score five = obj.getScore(Bukkit.getOfflinePlayer("§6§lCoins"));
		Score four = obj.getScore(Bukkit.getOfflinePlayer("§e" + Coins));
		Score three = obj.getScore(Bukkit.getOfflinePlayer("§2§lErfahrung"));
		Score two = obj.getScore(Bukkit.getOfflinePlayer("§aAnfänger"));
		Score one = obj.getScore(Bukkit.getOfflinePlayer("§4§lRang"));
		//Rang je nach Berechtigung in Zeile 0:
		if (p.hasPermission("Server.Admin")) {
			Score zero = obj.getScore(Bukkit.getOfflinePlayer("§6Admin"));
			zero.setScore(0);
		} else 
		if (p.hasPermission("Server.Premium")) {
			Score zero = obj.getScore(Bukkit.getOfflinePlayer("§ePremium"));
			zero.setScore(0);
		} else {
			Score zero = obj.getScore(Bukkit.getOfflinePlayer("§9Spieler"));
			zero.setScore(0);
		}
		six.setScore(6);
		five.setScore(5);
		four.setScore(4);
		three.setScore(3);
		two.setScore(2);
		one.setScore(1);
		p.setScoreboard(board);
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		setScoreboard(e.getPlayer());
	}
	
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		// Any player's move triggers one refresh for everyone, and resetting the flag keeps later
		// moves from refreshing again.
		if (Main.updateScoreboard == true) {
			for (Player wPlayer : Bukkit.getOnlinePlayers()) {
				setScoreboard(wPlayer);
			}
			Main.updateScoreboard = false;
		}
	}
	
	//YML-File Auslesen. 
	public static Integer getMoney(String name) {
		// The file is reloaded on every call; a missing "<name>.money" key yields 0.
		File file = new File(mFileCoins, mFileCoinsSave);
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		int money = cfg.getInt(name + ".money");
		return money;
	}
}
