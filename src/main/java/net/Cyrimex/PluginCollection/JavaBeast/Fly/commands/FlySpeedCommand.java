/*
 * Handles the fly speed command: with one argument a player sets their own fly speed, and with a
 * name and a speed they set it for another online player. The value is parsed and checked to lie
 * in 0 to 1 before it is applied, and a console sender is turned away.
 */
package net.Cyrimex.PluginCollection.JavaBeast.Fly.commands;

import net.Cyrimex.PluginCollection.Plugin;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlySpeedCommand implements CommandExecutor{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			if(args.length==1) {
				try {
					float flyspeed = Float.parseFloat(args[0]);
					// Both bounds are inclusive, so 0 and 1 are accepted. A value like 1.5 gets
					// the range message and returns true, which keeps Bukkit from printing the
					// usage text.
					if(flyspeed>=0&&flyspeed<=1) {
						//Sets fly speed for the sender
						player.setFlySpeed(flyspeed);
						player.sendMessage(Plugin.getPrefix()+" §bYour flyspeed is now "+flyspeed+".");
						return true;
					}else {
						player.sendMessage(Plugin.getPrefix()+"§c please select a nuber between 0.0 and 1.0.");
						return true;
					}
				}catch(NumberFormatException ex) {
					// A non-numeric value such as abc returns false, so Bukkit shows the command's
					// usage text.
					return false;
				}
			}else if(args.length==2) {
				// The two-argument form takes the name first and the speed second. The player
				// lookup runs before parsing, so an offline name is reported even when the number
				// is bad.
				Player target = Bukkit.getPlayer(args[0]);
				if(target==null) {
					player.sendMessage(Plugin.getPrefix()+"§cThis player is not online.");
					return true;
				}else {
					try {
						float flyspeed = Float.parseFloat(args[1]);
						if(flyspeed>=0&&flyspeed<=1) {
						//Sets flyspeed for a single player
							target.setFlySpeed(flyspeed);
							target.sendMessage(Plugin.getPrefix()+"§bYour flyspeed is now "+flyspeed+".");
							player.sendMessage(Plugin.getPrefix()+"§bThe Flyspeed of the Player §6"+target.getName()+"§b is now "+flyspeed+".");
							return true;
						}else {
							player.sendMessage(Plugin.getPrefix()+"§bplease select a number between 0.0 and 1.0.");
							return true;
						}
					}catch(NumberFormatException ex) {
						return false;
					}
				}
			}else {
				return false;
			}
		}else {
			sender.sendMessage(Plugin.getConsolePrefix()+" This command can only be used by players.");
			return true;
		}
	}
}
