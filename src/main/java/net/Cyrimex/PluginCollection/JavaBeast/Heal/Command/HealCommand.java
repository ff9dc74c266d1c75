/*
 * Fully heals a player on command by setting health to 20 and food level to 20. This applies to
 * the sender when no argument is given, or to one named online player otherwise. The healer and
 * the healed each get a message naming the other, and console senders are refused with a console
 * line.
 */
package net.Cyrimex.PluginCollection.JavaBeast.Heal.Command;

import net.Cyrimex.PluginCollection.Plugin;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealCommand implements CommandExecutor{
	
	@Override
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		String prefix = Plugin.getPrefix();
		
		if (sender instanceof Player) {
			Player player = (Player) sender;
			
			if (args.length == 0){
				player.setHealth(20D);
				player.setFoodLevel(20);
				player.sendMessage(prefix + " §bYou healed yourself.");
				return true;
			}else if (args.length == 1){
				Player target = Bukkit.getPlayer(args[0]);
				// Offline or unknown names stop here without changing the sender or anyone else.
				if (target == null) {
					player.sendMessage(prefix + " §cThe Player §6" + args[0] + "§cis not online.");
					return true;
				}
				
				target.setHealth(20D);
				target.setFoodLevel(20);
				target.sendMessage(prefix + " §bYou were healed by §6" + player.getName() + "§b.");
				player.sendMessage(prefix + " §bYou healed the Player §6" + target.getName() + "§b.");
				return true;
				
			}else {return false;}
			
			
		} else {
			System.out.println(Plugin.getConsolePrefix() + " this Command can only be used by Players.");
			return true;
		}
	}
}
