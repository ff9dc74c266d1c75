package net.Cyrimex.PluginCollection.JavaBeast.Fly.commands;

import net.Cyrimex.PluginCollection.JavaBeast.Fly.FlyHandler;
import net.Cyrimex.PluginCollection.Plugin;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlyCommand implements CommandExecutor{
	@Override		
	public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			if(args.length==0) {
				setFlying(player, player);
				return true;
			}else if(args.length==1) {
				//event for a single player
				Player target = Bukkit.getPlayer(args[0]);
				if(target==null) {
					player.sendMessage(Plugin.getPrefix()+" §cThe Player §6"+args[0]+"§c is not online.");
					return true;
				}else {
					//event for online players only
					setFlying(player, target);		
					return true;
				}
			}else {
				return false;
			}
		}
		return false;
	}
	
	/**
	 * The toggle disables flight only for a player in FlyHandler.flying who is still allowed to fly,
	 * so one whose flight the server took away, as a game mode change does, gets it enabled again.
	 */
	public static void setFlying(Player player, Player target) {
		if(!FlyHandler.flying.contains(target) || !target.getAllowFlight()) {
			//enables flight for the player
			target.setAllowFlight(true);
			// Runs after setAllowFlight(true) because Bukkit rejects setFlying(true) for a player
			// not allowed to fly.
			target.setFlying(true);
			// Reference comparison; true when the sender names themselves.
			if(target==player)player.sendMessage(Plugin.getPrefix()+" §bYour flymode is now enabled.");
			else {
				player.sendMessage(Plugin.getPrefix()+"§b Your enabled the flymode of §6"+target.getName()+"§b.");
				target.sendMessage(Plugin.getPrefix()+"§b Your flymode was enabled by §6"+player.getName()+"§b.");
			}
			FlyHandler.flying.add(target);
		}else {
			//disables flight for the player
			target.setFlying(false);
			target.setAllowFlight(false);
			if(target==player)player.sendMessage(Plugin.getPrefix()+" §bYour flymode is now disabled.");
			else {
				player.sendMessage(Plugin.getPrefix()+" §bYou disabled the flymode of the player §6"+target.getName()+"§b.");
				target.sendMessage(Plugin.getPrefix()+"§b Your flymode was disabled by §6"+player.getName()+"§b.");
			}
			// Removes the entry so the next call enables flight again.
			FlyHandler.flying.remove(target);
		}
	}
}
