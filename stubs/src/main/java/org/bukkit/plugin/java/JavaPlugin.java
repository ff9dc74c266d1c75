// Stand-in for the Bukkit API, written for this plug-in's calls only; not Bukkit's code.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

/** The plug-in's main class, created and enabled by the server from plugin.yml. */
public abstract class JavaPlugin {
	private File configFile;
	private Map<String, Command> commands;
	private FileConfiguration config;

	/** Called by the server before onEnable: the commands of plugin.yml by lowercase name, and the data folder. */
	public final void init(Map<String, Command> commands, File dataFolder) {
		this.commands = commands;
		this.configFile = new File(dataFolder, "config.yml");
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	/** The command declared in plugin.yml under this name, in any case, or null. */
	public Command getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/** config.yml in the data folder, read on first use; empty when there is none. */
	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration();
			try {
				config.load(configFile);
			} catch (IOException ex) {
				throw new UncheckedIOException(ex);
			}
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch (IOException ex) {
			throw new UncheckedIOException(ex);
		}
	}
}
