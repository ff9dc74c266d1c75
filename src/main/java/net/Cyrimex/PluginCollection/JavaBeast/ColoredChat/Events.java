package net.Cyrimex.PluginCollection.JavaBeast.ColoredChat;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Events implements Listener{
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent event){
		// & codes are turned into § codes, as the join handler does for its messages.
		event.setMessage(event.getMessage().replace("&", "§"));
	}
}
