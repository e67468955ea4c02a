/*
 * Runs the plug-in end to end: each test types lines at a new org.bukkit.Server, captures
 * everything it prints to System.out, and checks substrings and how often they occur. Files under
 * plugins outlive a run, so a later run in the same test sees what an earlier one saved, which the
 * kit test relies on. clean therefore deletes that folder before each test and resets the static
 * Main.updateScoreboard flag, which would otherwise carry over between tests in one JVM. The
 * update-check tests serve versions from a local HttpServer, or point the updater at a port where
 * nothing listens.
 */
package ServerPlugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;
import org.spigotmc.VersionApi;

import com.sun.net.httpserver.HttpServer;

/** Each test starts the stand-in server with the plug-in as plugin.yml names it and types lines at its console. */
public class MainTest {

	@Before
	public void clean() throws IOException {
		// Static state survives from one test to the next, and
		// onceTheFlagIsSetTheNextMoveGivesEveryPlayerAFreshSidebar sets it to true.
		Main.updateScoreboard = false;
		if (new File("plugins").exists()) {
			try (Stream<Path> paths = Files.walk(Paths.get("plugins"))) {
				// Files.walk lists a directory before its contents, so reverse order deletes
				// children first; File.delete does not remove a non-empty directory.
				paths.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
			}
		}
	}

	/** Starts the server, types the lines, stops it and returns all it printed. */
	private static String run(String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Console and player messages both end up on System.out, so swapping it captures them;
		// UTF-8 with autoflush keeps § and umlauts intact.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			// Input ends after the last line, which also ends the loop, so no "stop" is needed and
			// onDisable still runs.
			new Server().run(new BufferedReader(new StringReader(String.join("\n", lines))));
		} finally {
			// Restored in finally so a failing run does not leave later output captured.
			System.setOut(out);
		}
		return printed.toString("UTF-8");
	}

	private static void write(String path, String text) throws IOException {
		// clean may have deleted the whole folder, so the parent directories are created first.
		Files.createDirectories(Paths.get(path).getParent());
		Files.write(Paths.get(path), text.getBytes(StandardCharsets.UTF_8));
	}

	private static void assertHas(String out, String... parts) {
		for (String part : parts) {
			assertTrue("no «" + part + "» in:\n" + out, out.contains(part));
		}
	}

	private static int count(String out, String part) {
		// Pattern.quote makes "[console]" and § literal rather than regex, and limit -1 keeps
		// trailing empty pieces, so "a§b§" split on "§" gives 3 pieces and a count of 2.
		return out.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}

	@Test
	public void startRegistersTheCommandsWritesTheConfigAndStopSaves() throws Exception {
		// Labels are matched case-insensitively by the server's command map, so /Kits finds its
		// command whatever case plugin.yml uses.
		String out = run("console /hilfe", "console /heal", "console /Kits", "console /Erfahrung", "console /Menü", "console /Gm",
				"console /Ah", "console /Coins");
		assertFalse(out, out.contains("Unknown command"));
		// Seven refusals for eight commands, so exactly one of them answers the console some other
		// way.
		assertEquals(out, 7, count(out, "[console] §cDu must ein Spieler sein, um disen Befehl ausführen zu können"));
		assertHas(out, "ServerPlugin wurde aktiviert!", "ServerPlugin wurde deaktiviert!");
		// The file is read after the run has stopped, so this checks what was saved then.
		String config = new String(Files.readAllBytes(Paths.get("plugins/ServerPlugin/config.yml")), StandardCharsets.UTF_8);
		assertHas(config, "updater: false", "updaterurl: http://www.spigotmc.org/api/general.php", "SchonGewaehlt: []");
	}

	@Test
	public void joinGivesTheCompassAndASidebarWithCoinsAndRank() throws Exception {
		// Gives Alex 42 coins; Bob has no entry and shows 0.
		write("plugins/KnockPvP/money.yml", "Alex: {money: 42}\n");
		// The words after a player's name are handed to the Player; these tests use them as
		// permission names.
		String out = run("join Alex Server.Premium", "Alex inv", "join Bob Server.Admin", "join Cleo");
		// The server prints a join message only when a handler leaves it non-null.
		assertFalse(out, out.contains("joined the game"));
		// Sidebar lines are printed as entry and score, so "§e42 4" is Alex's coin line at score 4
		// and the rank sits at score 0.
		assertHas(out, "[Alex]   8: COMPASS x1 §6§lMenü", "[Alex] §6§lWillkommen", "[Alex]   §e42 4", "[Alex]   §ePremium 0",
				"[Bob]   §e0 4", "[Bob]   §6Admin 0", "[Cleo]   §9Spieler 0");
	}

	@Test
	public void hilfeShowsTheHelp() throws Exception {
		assertHas(run("join Alex", "Alex /hilfe"), "[Alex] §6§lHilfe", "[Alex] §a/Gm §bum einen Gamemode auszuwählen");
	}

	@Test
	public void healOnlyWithServerAdmin() throws Exception {
		String out = run("join Alex Server.Admin", "Alex /heal", "join Bob", "Bob /heal");
		assertHas(out, "[Alex] (health 20.0)", "[Alex] (food level 20)", "[Alex] §aDu wurdest geheilt",
				"[Bob] §cDu hast keine Berechtigung diesen Befehl auszuführen");
		assertFalse(out, out.contains("[Bob] (health"));
	}

	@Test
	public void kitsPreviewGoBackAndChoose() throws Exception {
		// Kits is expected twice, once from /Kits and once after going back from the first
		// preview.
		String out = run("join Alex", "Alex /Kits", "Alex click 1", "Alex click 0", "Alex click 3", "Alex click 8", "Alex inv");
		assertHas(out, "[Alex] (inventory §cBarbar)", "[Alex] (inventory §6Holzfäller)", "[Alex] §aDu hast das Kit Holzfäller ausgewählt",
				"[Alex] (inventory closed)", "[Alex]   0: WOOD_AXE x1", "[Alex]   1: WOOD x32", "[Alex]   2: LEATHER_CHESTPLATE x1");
		assertEquals(out, 2, count(out, "[Alex] (inventory §2§lKits)"));
	}

	@Test
	public void aKitIsChosenOnceAlsoAfterARestartButAgainWithKitEver() throws Exception {
		String out = run("join Alex", "Alex /Kits", "Alex click 2", "Alex click 8", "Alex /Kits", "Alex click 4", "Alex click 8");
		assertHas(out, "[Alex] §aDu hast das Kit Bogenschütze ausgewählt", "[Alex] §cDu hast dein Kit schon gewählt");
		// A new Server still refuses, so the choice is kept in files under plugins.
		assertHas(run("join Alex", "Alex /Kits", "Alex click 1", "Alex click 8"), "[Alex] §cDu hast dein Kit schon gewählt");
		// Kit.ever lets Alex choose again despite the saved choice.
		assertHas(run("join Alex Kit.ever", "Alex /Kits", "Alex click 1", "Alex click 8"), "[Alex] §aDu hast das Kit Barbar ausgewählt");
	}

	@Test
	public void menuFromCompassAndCommand() throws Exception {
		// A click goes to the open inventory if there is one, otherwise to the player's own; "use
		// 8" right-clicks with the item in slot 8.
		String out = run("join Alex", "Alex use 8", "Alex click 23", "Alex click 22", "Alex /Menü", "Alex click 21");
		assertHas(out, "[Alex] (inventory §6§lMenü)", "[Alex] (teleported to world -63.5 69.0 256.5)", "[Alex] (inventory §2§lKits)",
				"[Alex] §6§lHilfe", "[Alex] (inventory closed)");
		assertEquals(out, 2, count(out, "[Alex] (inventory §6§lMenü)"));
	}

	@Test
	public void gmSetsTheGameModeOnlyWithGmOpen() throws Exception {
		String out = run("join Alex Gm.open", "Alex /Gm", "Alex click 0", "Alex click 1", "Alex click 2", "join Bob", "Bob /Gm");
		assertHas(out, "[Alex] (inventory §2§lGamemodes)", "[Alex] (game mode CREATIVE)", "[Alex] (game mode SURVIVAL)",
				"[Alex] (game mode SPECTATOR)", "[Bob] §cDu hast keine Berechtigung diesen Befehl auszuführen");
		assertFalse(out, out.contains("[Bob] (inventory §2§lGamemodes)"));
	}

	@Test
	public void ahIsAPlaceholderWhoseClicksAreCancelled() throws Exception {
		assertHas(run("join Alex", "Alex /Ah", "Alex click 22"), "[Alex]   22: BARRIER x1 §cComing soon...", "(cancelled)");
	}

	@Test
	public void erfahrungShowsTheLevel() throws Exception {
		assertHas(run("join Alex", "Alex level 12", "Alex /Erfahrung"), "[Alex] §2§lErfahrung §a12");
	}

	@Test
	public void coinsShowsTheBalanceAndTheSidebarCatchesUpAtTheNextMove() throws Exception {
		write("plugins/KnockPvP/money.yml", "Alex:\n  money: 75\n");
		// Three moves yet two sidebars: one at join and one at the first move after /Coins, and
		// the last one must come after the balance line.
		String out = run("join Alex", "Alex move", "Alex /Coins", "Alex move", "Alex move");
		assertHas(out, "[Alex] §6§lCoins §e75");
		assertEquals(out, 2, count(out, "[Alex] (scoreboard)"));
		assertTrue(out, out.lastIndexOf("[Alex] (scoreboard)") > out.indexOf("[Alex] §6§lCoins §e75"));
	}

	@Test
	public void theCompassStaysAndTheWeatherNeverChanges() throws Exception {
		// Three cancellations: the drop of the compass, the click on slot 8 of the own inventory,
		// and the weather change; the compass stays because the server clears a slot only for a
		// drop that goes through.
		String out = run("join Alex", "Alex drop 8", "Alex click 8", "weather", "Alex inv");
		assertEquals(out, 3, count(out, "(cancelled)"));
		assertHas(out, "[Alex]   8: COMPASS x1 §6§lMenü");
	}

	@Test
	public void anotherItemCanBeDropped() throws Exception {
		String out = run("join Alex", "Alex /Kits", "Alex click 1", "Alex click 8", "Alex drop 0", "Alex inv");
		// Only the last listing of the player's own inventory counts, since earlier ones still
		// show the sword.
		String inventory = out.substring(out.lastIndexOf("[Alex] (inventory Inventory)"));
		assertFalse(out, inventory.contains("WOOD_SWORD"));
		assertHas(inventory, "[Alex]   1: LEATHER_HELMET x1");
	}

	@Test
	public void onceTheFlagIsSetTheNextMoveGivesEveryPlayerAFreshSidebar() throws Exception {
		// Trace: each join prints one sidebar, then Bob's move gives Alex and Bob a second each,
		// and Alex's later move adds none, so the flag is used up by the first move.
		Main.updateScoreboard = true;
		String out = run("join Alex", "join Bob", "Bob move", "Alex move");
		assertEquals(out, 2, count(out, "[Bob] (scoreboard)"));
		assertEquals(out, 2, count(out, "[Alex] (scoreboard)"));
	}

	/** Runs a join with the update check on, against the stand-in version API answering that version for both resources. */
	private static String updateCheck(String version) throws Exception {
		// Both resource ids are answered with the same version; the port is read back from the
		// returned HttpServer.
		HttpServer api = VersionApi.start(new String[] { "0", "56564=" + version, "49946=" + version });
		try {
			// Written before the run, so getConfig reads updater true, with the jar's config.yml
			// as defaults for other keys.
			write("plugins/ServerPlugin/config.yml", "Config:\n  updater: true\n  updaterurl: http://127.0.0.1:"
					+ api.getAddress().getPort() + "/api/general.php\n");
			return run("join Alex");
		} finally {
			// Stopped in finally so the port is freed even when run throws.
			api.stop(0);
		}
	}

	@Test
	public void updateCheckTellsTheNewestVersion() throws Exception {
		assertHas(updateCheck("0.2"), "[console] §2Du hast die aktuellste Version", "[Alex] §6Du hast die aktuellste Version");
	}

	@Test
	public void updateCheckTellsAnOlderVersion() throws Exception {
		assertHas(updateCheck("0.3"), "[console] §cDu hast nicht die aktuellste Version", "[Alex] §cDu hast nicht die aktuellste Version");
	}

	private static String closedAddress(boolean updater) throws IOException {
		// The socket only reserves a free port and closes on leaving the block, so the URL points
		// at a port where nothing is expected to listen.
		try (ServerSocket socket = new ServerSocket(0)) {
			return "Config:\n  updater: " + updater + "\n  updaterurl: http://127.0.0.1:" + socket.getLocalPort() + "/\n";
		}
	}

	@Test
	public void updateCheckWithoutAnAnswerTellsTheConsole() throws Exception {
		write("plugins/ServerPlugin/config.yml", closedAddress(true));
		// A single join is expected to give two connection errors on the console.
		assertEquals(2, count(run("join Alex"), "[console] §cERROR: Keine Verbindung zu SpigotMC"));
	}

	@Test
	public void noUpdateCheckWhenTheUpdaterIsOff() throws Exception {
		write("plugins/ServerPlugin/config.yml", closedAddress(false));
		String out = run("join Alex");
		// With the updater off, no version check output may appear at all.
		assertFalse(out, out.contains("ERROR") || out.contains("Version"));
	}
}
