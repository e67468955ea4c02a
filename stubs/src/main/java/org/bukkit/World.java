// Stand-in for the Bukkit API of a Minecraft server, written for ServerPlugin: not the real one.
package org.bukkit;

public class World {
	private final String mName;

	public World(String iName) {
		mName = iName;
	}

	public String getName() {
		return mName;
	}
}
