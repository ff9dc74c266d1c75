/*
 * Stores the server join message in the plugin config under JoinHandler.joinmessage, where the
 * join listener reads it. No arguments store false, which the listener turns into a suppressed
 * join message. Otherwise the arguments are joined into the text, and the config is saved to disk
 * straight away.
 */
package net.Cyrimex.PluginCollection.JavaBeast.Heal.JoinHandler.command;

import net.Cyrimex.PluginCollection.Plugin;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class SetJoinMessageCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			FileConfiguration config = Plugin.getPlugin().getConfig();

			if (args.length == 0) {
				config.set("JoinHandler.joinmessage", false);
				Plugin.getPlugin().saveConfig();
				player.sendMessage(Plugin.getPrefix() + "§b JoinMessage updated.");
				return true;
			}
			String joinmessage = "";
			
			// Each word gets a trailing space, so ["Hi", "{Player}"] becomes "Hi {Player} ".
			for(String s:args){
				joinmessage = joinmessage + s + " "; 
			}
			config.set("JoinHandler.joinmessage", joinmessage);
			Plugin.getPlugin().saveConfig();
			player.sendMessage(Plugin.getPrefix() + "§b JoinMessage updated.");
			return true;

		} else {
			sender.sendMessage(Plugin.getConsolePrefix() + " This command can only be used by plaers.");
			return true;
		}
	}
}
