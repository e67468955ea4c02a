/*
 * Plugin entry point: on enable it binds each command name to its executor, creates the listeners,
 * writes default config values and runs the startup version check. On disable it has KitsListener
 * save its kit-choice list. Both version checks post key plus a number to Config.updaterurl and
 * compare the reply's first line with plversion, one reporting to the console, the other to a
 * player.
 */
package ServerPlugin;

import ServerPlugin.Commands.AhCommand;
import ServerPlugin.Commands.CoinsCommand;
import ServerPlugin.Commands.ErfahrungCommand;
import ServerPlugin.Commands.GmCommand;
import ServerPlugin.Commands.HealCommand;
import ServerPlugin.Commands.HilfeCommand;
import ServerPlugin.Commands.KitsCommand;
import ServerPlugin.Commands.MenuCommand;
import ServerPlugin.listener.Events;
import ServerPlugin.listener.JoinListener;
import ServerPlugin.listener.KitsListener;
import ServerPlugin.listener.TeleporterListener;
import ServerPlugin.utils.SetScoreboard;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public String key = "key=YOUR_API_KEY&resource=";
	public String plversion = "0.2";
	/**
	 * Read once when the plugin object is created; when false, both version checks do nothing, and
	 * later config edits are not re-read.
	 */
	public boolean updater = getConfig().getBoolean("Config.updater");
	public static boolean updateScoreboard = false;
	/**
	 * Kept as a field so onDisable can reach the same list that kit clicks have been adding to.
	 */
	KitsListener mKitListener;

	@Override
	public void onEnable() {
		// Plugin startup logic
		System.out.println("ServerPlugin wurde aktiviert!");
		// Each name must be declared as a command in plugin.yml for getPluginCommand to find it;
		// every executor gets this Main.
		Bukkit.getPluginCommand("hilfe").setExecutor(new HilfeCommand(this));
		Bukkit.getPluginCommand("heal").setExecutor(new HealCommand(this));
		Bukkit.getPluginCommand("Kits").setExecutor(new KitsCommand(this));
		Bukkit.getPluginCommand("Erfahrung").setExecutor(new ErfahrungCommand(this));
		Bukkit.getPluginCommand("Menü").setExecutor(new MenuCommand(this));
		Bukkit.getPluginCommand("Gm").setExecutor(new GmCommand(this));
		Bukkit.getPluginCommand("Ah").setExecutor(new AhCommand(this));
		Bukkit.getPluginCommand("Coins").setExecutor(new CoinsCommand(this));

		new JoinListener(this);
		new TeleporterListener(this);
		new Events(this);
		Bukkit.getPluginManager().registerEvents(new SetScoreboard(this), this);
		mKitListener = new KitsListener(this);

		// Runs after KitsListener is built, so KitsListener has already read its list from the
		// config before defaults are copied in.
		loadConfig();
		versionCheckerConf();
	}

	@Override
	public void onDisable() {
		// Plugin shutdown logic
		System.out.println("ServerPlugin wurde deaktiviert!");

		// Writes the in-memory list of players who picked a kit back to the config file.
		mKitListener.saveSchonGewaehltInConf();
	}

	private void loadConfig() {
		// copyDefaults fills keys missing from the file with the bundled defaults, so saveConfig
		// writes a complete file.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

	public void help(Player p) {
		p.sendMessage("§6§lHilfe");
		p.sendMessage("§a/hilfe §bum die Hilfe anzuzeigen");
		p.sendMessage("§a/Kits §bum ein Kit auszuwählen");
		p.sendMessage("§a/heal §bum sich zu heilen");
		p.sendMessage("§a/Menü §bum das Menü zu öffnen");
		p.sendMessage("§a/ah §bum das Auktionshaus zu öffnen");
		p.sendMessage("§a/Gm §bum einen Gamemode auszuwählen");
		p.sendMessage("§6Plugin made by ExampleAuthor");
	}

	/**
	 * Sends player p the result of a version check; I/O errors go to the console and stack trace,
	 * not to the player.
	 */
	public void versionCheckerjoin(Player p) {		
		if (updater) {
			try {
				HttpURLConnection connection = (HttpURLConnection) new URL(getConfig().getString("Config.updaterurl")).openConnection();
				connection.setDoOutput(true);
				connection.setRequestMethod("POST");
				// The body is key followed by a number, e.g. key + 56564 ends in "resource=56564".
				connection.getOutputStream().write((key + 56564).getBytes("UTF-8"));
				final String version = new BufferedReader(new InputStreamReader(connection.getInputStream())).readLine();
				// Exact string match: a reply of "0.3" or "0.2 " with a trailing space counts as
				// outdated.
				if (version.equals(plversion)) {
					p.sendMessage("§6Du hast die aktuellste Version des §6School Plugins installiert");
				}
				else {
					p.sendMessage("§cDu hast nicht die aktuellste Version des §6School Plugins installiert");
				}

			} catch (IOException e) {
				this.getServer().getConsoleSender().sendMessage("§cERROR: Keine Verbindung zu SpigotMC");
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same request as versionCheckerjoin but with a different number appended; the result goes to
	 * the console, and onEnable calls it once.
	 */
	private void versionCheckerConf() {
		if (updater) {
			try {
				HttpURLConnection connection = (HttpURLConnection) new URL(getConfig().getString("Config.updaterurl")).openConnection();
				connection.setDoOutput(true);
				connection.setRequestMethod("POST");
				connection.getOutputStream().write((key + 49946).getBytes("UTF-8"));
				// Calling equals on plversion means an empty reply, where readLine returns null,
				// counts as outdated.
				if (plversion.equals(new BufferedReader(new InputStreamReader(connection.getInputStream())).readLine())) {
					this.getServer().getConsoleSender().sendMessage("§2Du hast die aktuellste Version des §6School §2Plugin installiert");
				} else {
					this.getServer().getConsoleSender().sendMessage("§cDu hast nicht die aktuellste Version des §6School Plugins installiert");
				}

			} catch (IOException e) {
				this.getServer().getConsoleSender().sendMessage("§cERROR: Keine Verbindung zu SpigotMC");
				e.printStackTrace();
			}
		}
	}

}
