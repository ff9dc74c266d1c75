// Stand-in for the Bukkit API, written for this plug-in's calls only; not Bukkit's code.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
