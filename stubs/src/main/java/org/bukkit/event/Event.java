// Stand-in for the Bukkit API of a Minecraft server, written for ServerPlugin: not the real one.
package org.bukkit.event;

/** An event the server calls; a handler may cancel it. */
public class Event {
	private boolean mCancelled;

	public boolean isCancelled() {
		return mCancelled;
	}

	public void setCancelled(boolean cancel) {
		mCancelled = cancel;
	}
}
