// Stand-in for the Bukkit API of a Minecraft server, written for ServerPlugin: not the real one.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.OfflinePlayer;

public class Objective {
	String mDisplayName;
	DisplaySlot mDisplaySlot;
	final Map<String, Score> mScores = new LinkedHashMap<>();

	public void setDisplayName(String displayName) {
		mDisplayName = displayName;
	}

	public void setDisplaySlot(DisplaySlot slot) {
		mDisplaySlot = slot;
	}

	public Score getScore(OfflinePlayer player) {
		return mScores.computeIfAbsent(player.getName(), Score::new);
	}
}
