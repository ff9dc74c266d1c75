/*
 * Teleports the sender to the warp saved under the name spawn, which the set-warp command creates.
 * It accepts no arguments and returns false for the usage text if any are given. The warp counts
 * as present when its x key exists, and its world is looked up by stored name before a location is
 * built.
 */
package net.Cyrimex.PluginCollection.JavaBeast.warp.command;

import net.Cyrimex.PluginCollection.Plugin;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class SpawnCommand implements CommandExecutor{
	@Override
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (args.length == 0) {
				FileConfiguration cfg = Plugin.getPlugin().getConfig();

				if (cfg.contains("warp.spawn.x")) {
					
					String warpName = "spawn";
					
					double x = cfg.getDouble("warp." + warpName + ".x");
					double y = cfg.getDouble("warp." + warpName + ".y");
					double z = cfg.getDouble("warp." + warpName + ".z");
					// Yaw and pitch were saved as floats but are read through getDouble and cast
					// back.
					float yaw = (float) cfg.getDouble("warp." + warpName + ".yaw");
					float pitch = (float) cfg.getDouble("warp." + warpName + ".pitch");
					World world = Bukkit.getWorld(cfg.getString("warp." + warpName + ".world"));
					// A world that is unloaded or renamed yields null, so the sender gets a
					// message instead of a teleport.
					if (world == null) {
						player.sendMessage(Plugin.getPrefix() + " §cThe world of the spawn is not loaded.");
						return true;
					}
					
					Location loc = new Location(world, x, y, z, yaw, pitch);
					player.teleport(loc);
					player.sendMessage(Plugin.getPrefix() + "§bTeleporting...");
					return true;
					
				}else {
					player.sendMessage(Plugin.getPrefix() + "§bThere is no spawn existing.");
					return true;
				}
			}
			return false;
		} else {
			sender.sendMessage(Plugin.getConsolePrefix() + " This command can only be used by a player.");
			return true;
		}
	}
}
