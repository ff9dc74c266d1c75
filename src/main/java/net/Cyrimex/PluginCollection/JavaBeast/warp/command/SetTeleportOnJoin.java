/*
 * Toggles warp.teleportToSpawnOnJoin in the plugin config, the flag the join listener checks
 * before sending players to the spawn warp. It takes exactly one argument; any other count returns
 * false so Bukkit prints the usage.
 */
package net.Cyrimex.PluginCollection.JavaBeast.warp.command;

import net.Cyrimex.PluginCollection.Plugin;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class SetTeleportOnJoin implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;

			if (args.length == 1) {

				try {
					// parseBoolean yields true only for "true" in any letter case, so "yes" or
					// "on" stores false.
					boolean bool = Boolean.parseBoolean(args[0]);
					FileConfiguration cfg = Plugin.getPlugin().getConfig();
					cfg.set("warp.teleportToSpawnOnJoin", bool);
					Plugin.getPlugin().saveConfig();

					player.sendMessage(Plugin.getPrefix() + "§b Teleporting to Spawn onJoin: §6" + bool);
					return true;
					
				} catch (Exception ex) {
					return false;
				}
			}
			return false;
		} else {
			sender.sendMessage(Plugin.getConsolePrefix() + " This command can only be used by a player.");
			return true;
		}
	}
}
