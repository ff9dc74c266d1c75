/*
 * Teleports the sender to a warp named by the single argument, reading the x, y, z, yaw, pitch and
 * world keys the set-warp command wrote under warp.<name>. A missing warp or an unloaded world
 * each produce a message and no teleport. A wrong argument count returns false so Bukkit shows the
 * usage.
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

public class WarpCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (args.length == 1) {
				String warpName = args[0];
				
				FileConfiguration cfg = Plugin.getPlugin().getConfig();

				// Presence is judged by the x key alone, and the other coordinates fall back to
				// getDouble's default of 0 if absent.
				if (cfg.contains("warp." + warpName + ".x")) {
					
					double x = cfg.getDouble("warp." + warpName + ".x");
					double y = cfg.getDouble("warp." + warpName + ".y");
					double z = cfg.getDouble("warp." + warpName + ".z");
					float yaw = (float) cfg.getDouble("warp." + warpName + ".yaw");
					float pitch = (float) cfg.getDouble("warp." + warpName + ".pitch");
					// Worlds are resolved by name at teleport time, so a warp survives restarts as
					// long as its world loads under the same name.
					World world = Bukkit.getWorld(cfg.getString("warp." + warpName + ".world"));
					if (world == null) {
						player.sendMessage(Plugin.getPrefix() + " §cThe world of the warp §b" + warpName + "§c is not loaded.");
						return true;
					}
					
					Location loc = new Location(world, x, y, z, yaw, pitch);
					player.teleport(loc);
					player.sendMessage(Plugin.getPrefix() + "§bTeleporting...");
					return true;
					
				}else {
					player.sendMessage(Plugin.getPrefix() + " §cThere is no warp with name §b" + warpName + "§c existing.");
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
