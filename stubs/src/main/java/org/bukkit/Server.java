// Stand-in for a Minecraft server with the Bukkit API, written for ServerPlugin: not the real one.
package org.bukkit;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Loads the plug-in that plugin.yml names, then reads console lines (see the README) until "stop" or the end of input,
 * and prints what each player would see.
 */
public class Server {
	final Map<String, PluginCommand> mCommands = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	final PluginManager mPluginManager = new PluginManager();
	final World mWorld = new World("world");
	private final ConsoleCommandSender mConsole = new ConsoleCommandSender();
	final Map<String, Player> mPlayers = new HashMap<>();

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		new Server().run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
	}

	public ConsoleCommandSender getConsoleSender() {
		return mConsole;
	}

	/**
	 * Bukkit's own Server is an interface that the platform implements; this class instead loads
	 * the plug-in from plugin.yml, enables it, reads input lines and disables it when input ends.
	 */
	public void run(BufferedReader in) throws IOException, ReflectiveOperationException {
		// Each run replaces the static server, so every test can start a new one, whereas Bukkit's
		// setServer refuses to replace a server once one is set.
		Bukkit.mServer = this;
		YamlConfiguration description = YamlConfiguration.loadConfiguration(
				new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml"), StandardCharsets.UTF_8));
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			mCommands.put(name.toString(), new PluginCommand());
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).getConstructor().newInstance();
		plugin.onEnable();
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			try {
				act(line.trim().split(" +"));
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
		plugin.onDisable();
	}

	private void act(String[] words) {
		Player player = mPlayers.get(words[0]);
		if (words[0].equals("join")) {
			player = new Player(words[1], Arrays.asList(words).subList(2, words.length));
			mPlayers.put(words[1], player);
			String message = mPluginManager.callEvent(new PlayerJoinEvent(player, "§e" + words[1] + " joined the game")).getJoinMessage();
			if (message != null) {
				System.out.println(message);
			}
		} else if (words[0].equals("weather")) {
			cancelled(new WeatherChangeEvent());
		} else if (words[0].equals("console")) {
			dispatch(mConsole, words);
		} else if (player == null) {
			System.out.println("No such player or action: " + String.join(" ", words));
		} else if (words[1].startsWith("/")) {
			dispatch(player, words);
		} else if (words[1].equals("move")) {
			mPluginManager.callEvent(new PlayerMoveEvent(player));
		} else if (words[1].equals("level")) {
			player.setLevel(Integer.parseInt(words[2]));
		} else if (words[1].equals("inv")) {
			player.showInventory(player.getInventory());
		} else {
			int slot = Integer.parseInt(words[2]);
			Inventory own = player.getInventory();
			ItemStack item = own.getItem(slot);
			if (words[1].equals("click")) {
				Inventory clicked = player.getOpenInventory() != null ? player.getOpenInventory() : own;
				cancelled(new InventoryClickEvent(player, clicked, clicked.getItem(slot)));
			} else if (words[1].equals("use")) {
				cancelled(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, item));
			} else if (words[1].equals("drop") && item != null && !cancelled(new PlayerDropItemEvent(player, new Item(item)))) {
				own.setItem(slot, null);
			}
		}
	}

	/** Calls the event and tells whether a handler cancelled it. */
	private boolean cancelled(Event event) {
		boolean cancelled = mPluginManager.callEvent(event).isCancelled();
		if (cancelled) {
			System.out.println("(cancelled)");
		}
		return cancelled;
	}

	/** Hands "/label args" to the executor of that label. */
	private void dispatch(CommandSender sender, String[] words) {
		String label = words[1].substring(1);
		PluginCommand command = mCommands.get(label);
		if (command == null) {
			sender.sendMessage("Unknown command");
		} else {
			command.execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
		}
	}
}
