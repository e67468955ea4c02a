// Stand-in for the Bukkit API of a Minecraft server, written for ServerPlugin: not the real one.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class Scoreboard {
	private final List<Objective> mObjectives = new ArrayList<>();

	public Objective registerNewObjective(String name, String criteria) {
		Objective objective = new Objective();
		mObjectives.add(objective);
		return objective;
	}

	/** What a player sees of it: the sidebar's title, then its lines, highest score first. */
	public List<String> getSidebarLines() {
		List<String> lines = new ArrayList<>();
		for (Objective objective : mObjectives) {
			if (objective.mDisplaySlot == DisplaySlot.SIDEBAR) {
				lines.add(objective.mDisplayName);
				List<Score> scores = new ArrayList<>(objective.mScores.values());
				scores.sort(Comparator.comparingInt(Score::getScore).reversed());
				for (Score score : scores) {
					lines.add("  " + score);
				}
			}
		}
		return lines;
	}
}
