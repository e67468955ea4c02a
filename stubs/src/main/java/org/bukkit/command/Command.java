// Stand-in for the Bukkit API of a Minecraft server, written for ServerPlugin: not the real one.
package org.bukkit.command;

public class Command {
}
