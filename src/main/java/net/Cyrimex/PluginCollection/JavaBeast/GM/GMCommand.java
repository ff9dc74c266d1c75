/*
 * Turns a numeric game mode argument into a GameMode and applies it to the sender, or to another
 * online player when a second argument is given, messaging both sides. Values outside 0 to 3 get
 * an error message, and non-integers return false so Bukkit prints usage. Non-player senders are
 * refused.
 */
package net.Cyrimex.PluginCollection.JavaBeast.GM;

import net.Cyrimex.PluginCollection.Plugin;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GMCommand implements CommandExecutor{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			if(args.length==1) {
				try {
					int gamemode = Integer.parseInt(args[0]);
					// The range check before the switch means each accepted value hits exactly one
					// case: 0 survival, 1 creative, 2 adventure, 3 spectator.
					if(gamemode>=0&&gamemode<=3) {
						//sets a gamemode for the player
						switch(gamemode) {
							case 0:
								player.setGameMode(GameMode.SURVIVAL);
								break;
							case 1:
								player.setGameMode(GameMode.CREATIVE);
								break;
							case 2:
								player.setGameMode(GameMode.ADVENTURE);
								break;
							case 3:
								player.setGameMode(GameMode.SPECTATOR);
								break;
						}
						player.sendMessage(Plugin.getPrefix()+"§b Your gamemode has been updated.");
						return true;
					}else {
						player.sendMessage(Plugin.getPrefix()+"§c Please use a gamemode between 0 and 3.");
						return true;
					}
				}catch (NumberFormatException ex) {
					// Unlike the range error, returning false here lets Bukkit show the usage
					// text, for example for /gm c.
					return false;
				}
			}else if(args.length==2) {
				// Arguments are the mode and then the name, as in /gm 1 <name>. The target is
				// looked up before the mode is parsed, so an offline name is reported even when
				// the mode is invalid.
				Player target = Bukkit.getPlayer(args[1]);
				if(target==null) {
					player.sendMessage(Plugin.getPrefix()+"§c This player is not online.");
					return true;
				}else {
					try {
						int gamemode = Integer.parseInt(args[0]);
						if(gamemode>=0&&gamemode<=3) {
							//sets a gamemode for the player
							switch(gamemode) {
								case 0:
									target.setGameMode(GameMode.SURVIVAL);
									break;
								case 1:
									target.setGameMode(GameMode.CREATIVE);
									break;
								case 2:
									target.setGameMode(GameMode.ADVENTURE);
									break;
								case 3:
									target.setGameMode(GameMode.SPECTATOR);
									break;
							}
							target.sendMessage(Plugin.getPrefix()+"§b Your gamemode has been updated by §6"+player.getName());
							player.sendMessage(Plugin.getPrefix()+"§b You updated the gamemode of §6"+target.getName());
							return true;
						}else {
							player.sendMessage(Plugin.getPrefix()+"§c Please use a gamemode between 0 and 3.");
							return true;
						}
					}catch (NumberFormatException ex) {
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
