/*
 * Restores a player's hunger to full on command. With no argument the sender is fed; with one name
 * the matching online player is fed, and both sides are told the new level. Console senders get a
 * console line instead. Any other argument count returns false, so Bukkit shows the command's
 * usage.
 */
package net.Cyrimex.PluginCollection.JavaBeast.Heal.Command;

import net.Cyrimex.PluginCollection.Plugin;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FeedCommand implements CommandExecutor{	

	@Override
	public boolean onCommand(CommandSender sender, Command command, 
			String label, String[] args) {
		if (sender instanceof Player){
			Player p = (Player) sender;
			
			if (args.length == 0){
				p.setFoodLevel(20);
				p.sendMessage(Plugin.getPrefix() + " §bYour foodlevel is now §6" + p.getFoodLevel() + "§b.");
				return true;
			}
			else if(args.length == 1){
				// Resolves the name against online players only, and a null result means nobody
				// matched.
				Player target = Bukkit.getPlayer(args[0]);
				if (target == null) {
					p.sendMessage(Plugin.getPrefix() + " §cThere is no online player with name §6" + args[0] + "§c.");
					return true;
				}
				target.setFoodLevel(20);
				target.sendMessage(Plugin.getPrefix() + " §bYour foodlevel was set to §6" + target.getFoodLevel() + "§b.");
				p.sendMessage(Plugin.getPrefix() + " §bYou set the foodlevel of the player §6" + target.getName() + "§b to §6" + target.getFoodLevel() + "§b.");
				return true;	
			}
			else return false;
		}
		else {
			System.out.println(Plugin.getConsolePrefix() + " This command can only be used by players.");
			return true;
		}
	}
}
