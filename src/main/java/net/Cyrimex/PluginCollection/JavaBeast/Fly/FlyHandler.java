package net.Cyrimex.PluginCollection.JavaBeast.Fly;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

/**
 * Players whose flight was switched on through setFlying; membership, with the player's allowFlight,
 * decides whether the next toggle enables or disables.
 */
public class FlyHandler {
	public static List<Player> flying = new ArrayList<Player>();
}
