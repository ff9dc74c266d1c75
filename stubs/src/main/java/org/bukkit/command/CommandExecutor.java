// Stand-in for the Bukkit API, written for this plug-in's calls only; not Bukkit's code.
package org.bukkit.command;

public interface CommandExecutor {
	/** Returns false when the arguments don't fit, so the server shows the usage. */
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
