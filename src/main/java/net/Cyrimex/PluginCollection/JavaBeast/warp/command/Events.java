package net.Cyrimex.PluginCollection.JavaBeast.warp.command;

import net.Cyrimex.PluginCollection.Plugin;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Events implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
		FileConfiguration cfg = Plugin.getPlugin().getConfig();

		// The player is teleported on join only when the flag is true, a warp named spawn has
		// been saved and its world is loaded. Otherwise they spawn normally.
		if (cfg.contains("warp.teleportToSpawnOnJoin")) {
			if (cfg.getBoolean("warp.teleportToSpawnOnJoin")) {
				if (cfg.contains("warp.spawn.x")) {
					
					Player player = event.getPlayer();
					String warpName = "spawn";
					
					double x = cfg.getDouble("warp." + warpName + ".x");
					double y = cfg.getDouble("warp." + warpName + ".y");
					double z = cfg.getDouble("warp." + warpName + ".z");
					float yaw = (float) cfg.getDouble("warp." + warpName + ".yaw");
					float pitch = (float) cfg.getDouble("warp." + warpName + ".pitch");
					// Reads the keys written by SetWarpCommand, warp.<name>.x/y/z/yaw/pitch/world.
					// Yaw and pitch are cast back down to float.
					World world = Bukkit.getWorld(cfg.getString("warp." + warpName + ".world"));
					
					Location loc = new Location(world, x, y, z, yaw, pitch);
					if (world != null)
						player.teleport(loc);
				}
			}
		}
	}
}
