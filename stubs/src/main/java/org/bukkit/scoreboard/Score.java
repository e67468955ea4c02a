// Stand-in for the Bukkit API of a Minecraft server, written for ServerPlugin: not the real one.
package org.bukkit.scoreboard;

/** An entry's line on an objective. */
public class Score {
	private final String mEntry;
	private int mScore;

	Score(String iEntry) {
		mEntry = iEntry;
	}

	public int getScore() {
		return mScore;
	}

	public void setScore(int score) {
		mScore = score;
	}

	@Override
	public String toString() {
		return mEntry + " " + mScore;
	}
}
