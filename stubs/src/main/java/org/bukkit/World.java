// Stand-in for the Bukkit API, written for this plug-in's calls only; not Bukkit's code.
package org.bukkit;

public class World {
	private final String name;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
