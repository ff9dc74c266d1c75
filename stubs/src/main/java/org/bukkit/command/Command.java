// Stand-in for the Bukkit API, written for this plug-in's calls only; not Bukkit's code.
package org.bukkit.command;

/** A command declared in plugin.yml, run by the executor the plug-in sets. */
public class Command {
	private final String usage;
	private CommandExecutor executor;

	public Command(String usage) {
		this.usage = usage;
	}

	public String getUsage() {
		return usage;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
