/*
 * Saves the sender's current position as a named warp in the plugin config, under warp.<name> with
 * x, y, z, yaw, pitch and the world's name. Those are the keys the warp, spawn and join-teleport
 * code read back, and a warp named spawn is the one they use as spawn. Reusing a name overwrites
 * the old warp.
 */
package net.Cyrimex.PluginCollection.JavaBeast.warp.command;

import net.Cyrimex.PluginCollection.Plugin;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class SetWarpCommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			
			if (args.length == 1) {
				
				String warpName = args[0];
				Location loc = player.getLocation();
				
				double x = loc.getX();
				double y = loc.getY();
				double z = loc.getZ();
				float yaw = loc.getYaw();
				float pitch = loc.getPitch();
				// Only the world name is stored, so the warp resolves again only while a world of
				// that name is loaded.
				String world = loc.getWorld().getName();
				
				FileConfiguration config = Plugin.getPlugin().getConfig();
				config.set("warp." + warpName + ".x", x);
				config.set("warp." + warpName + ".y", y);
				config.set("warp." + warpName + ".z", z);
				config.set("warp." + warpName + ".yaw", yaw);
				config.set("warp." + warpName + ".pitch", pitch);
				config.set("warp." + warpName + ".world", world);
				
				Plugin.getPlugin().saveConfig();
				player.sendMessage(Plugin.getPrefix() + "§b warppoint set.");
				return true;
			}
			return false;
		} else {
			sender.sendMessage(Plugin.getConsolePrefix() + " This command can only be used by players.");
			return true;
		}
	}
	
}
