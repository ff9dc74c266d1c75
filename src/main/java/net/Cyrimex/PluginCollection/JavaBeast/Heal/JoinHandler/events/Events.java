/*
 * Rewrites the join and quit broadcasts from the messages saved by the set-message commands. When
 * a key is absent, the server's default message is left untouched. A stored false removes the
 * message by setting it to null, and any other value is read as text.
 */
package net.Cyrimex.PluginCollection.JavaBeast.Heal.JoinHandler.events;

import net.Cyrimex.PluginCollection.Plugin;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class Events implements Listener{
	
	@EventHandler
	public void onJoin(PlayerJoinEvent event){
		FileConfiguration config = Plugin.getPlugin().getConfig();
		
		if(config.contains("JoinHandler.joinmessage")){
			if (config.get("JoinHandler.joinmessage").equals(false))
				event.setJoinMessage(null);
			else {
				// {Player} is swapped for the player's name, then every & becomes the § colour
				// code, so "&aHi {Player}" shows as a green greeting.
				String joinmessage = config.getString("JoinHandler.joinmessage").replace("{Player}", event.getPlayer().getName());
				event.setJoinMessage(joinmessage.replace("&", "§"));
			}
		}
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent event){
		FileConfiguration config = Plugin.getPlugin().getConfig();
		
		if(config.contains("JoinHandler.quitmessage")){
			if (config.get("JoinHandler.quitmessage").equals(false))
				event.setQuitMessage(null);
			else {
				String quitmessage = config.getString("JoinHandler.quitmessage").replace("{Player}", event.getPlayer().getName());
				event.setQuitMessage(quitmessage.replace("&", "§"));
			}
		}
	}
}
