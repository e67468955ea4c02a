// Stand-in for the Bukkit API of a Minecraft server, written for ServerPlugin: not the real one.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent {
	private String mJoinMessage;

	public PlayerJoinEvent(Player iPlayer, String iJoinMessage) {
		super(iPlayer);
		mJoinMessage = iJoinMessage;
	}

	public String getJoinMessage() {
		return mJoinMessage;
	}

	public void setJoinMessage(String joinMessage) {
		mJoinMessage = joinMessage;
	}
}
