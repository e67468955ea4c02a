// Stand-in for the Bukkit API of a Minecraft server, written for ServerPlugin: not the real one.
package org.bukkit;

public class Location {
	private final World mWorld;
	private final double mX, mY, mZ;

	public Location(World iWorld, double iX, double iY, double iZ) {
		mWorld = iWorld;
		mX = iX;
		mY = iY;
		mZ = iZ;
	}

	/**
	 * Bukkit's Location also holds pitch and yaw and prints in another format.
	 */
	@Override
	public String toString() {
		return mWorld.getName() + " " + mX + " " + mY + " " + mZ;
	}
}
