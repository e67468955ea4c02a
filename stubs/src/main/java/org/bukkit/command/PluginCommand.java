// Stand-in for the Bukkit API of a Minecraft server, written for ServerPlugin: not the real one.
package org.bukkit.command;

/** A command of plugin.yml; the server hands it what a sender typed. */
public class PluginCommand extends Command {
	private CommandExecutor mExecutor;

	public void setExecutor(CommandExecutor executor) {
		mExecutor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		return mExecutor.onCommand(sender, this, label, args);
	}
}
