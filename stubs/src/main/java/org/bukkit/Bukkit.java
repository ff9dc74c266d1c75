// Stand-in for the Bukkit API, written for this plug-in's calls only; not Bukkit's code.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

/** Static access to the running stand-in server. */
public final class Bukkit {
	private static Server server;

	static void setServer(Server running) {
		server = running;
	}

	/** The online player with this name, in any case, or null. */
	public static Player getPlayer(String name) {
		return server.getPlayer(name);
	}

	public static World getWorld(String name) {
		return server.getWorld(name);
	}

	public static PluginManager getPluginManager() {
		return server.getPluginManager();
	}
}
