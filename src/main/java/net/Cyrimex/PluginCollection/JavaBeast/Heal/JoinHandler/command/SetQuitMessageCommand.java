/*
 * Stores the server quit message in the plugin config under JoinHandler.quitmessage for the quit
 * listener to read. No arguments store false, which the listener treats as no quit message.
 * Otherwise the words are joined and saved immediately, and non-players are refused.
 */
package net.Cyrimex.PluginCollection.JavaBeast.Heal.JoinHandler.command;

import net.Cyrimex.PluginCollection.Plugin;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class SetQuitMessageCommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		if (sender instanceof Player){
			Player player = (Player) sender;
			FileConfiguration config = Plugin.getPlugin().getConfig();
			
			if (args.length == 0) {
				config.set("JoinHandler.quitmessage", false);
				Plugin.getPlugin().saveConfig();
				player.sendMessage(Plugin.getPrefix() + "§b quitmessage updated.");
				return true;
			}
			String quitmessage = "";
			
			// Here each word gets a leading space, unlike the join command, so ["Bye", "{Player}"]
			// becomes " Bye {Player}".
			for(String s: args){
				quitmessage = quitmessage + " " + s;
			}
			
			config.set("JoinHandler.quitmessage", quitmessage);
			Plugin.getPlugin().saveConfig();
			player.sendMessage(Plugin.getPrefix() + "§b quitmessage updated.");
			return true;
			
		} else {
			sender.sendMessage(Plugin.getConsolePrefix() + " This command can only be uesed by Players.");
			return true;
		}
	}

}
