/*
 * Plugin entry point that Bukkit calls on enable. It stores the instance in a static field, then
 * wires up the collection's command executors and event listeners, logging each group to the
 * console. The static prefixes are read by the command classes for their chat and console
 * messages, and they hold their values even before enable.
 */
package net.Cyrimex.PluginCollection;

import net.Cyrimex.PluginCollection.JavaBeast.ColoredChat.Events;
import net.Cyrimex.PluginCollection.JavaBeast.Fly.commands.FlyCommand;
import net.Cyrimex.PluginCollection.JavaBeast.Fly.commands.FlySpeedCommand;
import net.Cyrimex.PluginCollection.JavaBeast.GM.GMCommand;
import net.Cyrimex.PluginCollection.JavaBeast.Heal.Command.FeedCommand;
import net.Cyrimex.PluginCollection.JavaBeast.Heal.Command.HealCommand;
import net.Cyrimex.PluginCollection.JavaBeast.Heal.JoinHandler.command.SetJoinMessageCommand;
import net.Cyrimex.PluginCollection.JavaBeast.Heal.JoinHandler.command.SetQuitMessageCommand;
import net.Cyrimex.PluginCollection.JavaBeast.warp.command.SetTeleportOnJoin;
import net.Cyrimex.PluginCollection.JavaBeast.warp.command.SetWarpCommand;
import net.Cyrimex.PluginCollection.JavaBeast.warp.command.SpawnCommand;
import net.Cyrimex.PluginCollection.JavaBeast.warp.command.WarpCommand;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Plugin extends JavaPlugin{
	/**
	 * Set only in onEnable, so getPlugin returns null if called before the server enables the
	 * plugin.
	 */
	private static Plugin plugin;
	/**
	 * Carries § color codes for in-game chat, while ConsolePrefix stays plain for console output.
	 */
	private static String prefix = "§7[§2PluginCollection§7]";
	private static String ConsolePrefix = "[PluginCollection]";
	public void onEnable(){
		plugin = this;
		onStart();
	}
	public void onDisable(){
		System.out.println(ConsolePrefix+"stopping...");
	}
	public static Plugin getPlugin(){
		return plugin;
	}
	public static String getPrefix(){
		return prefix;
	}
	public static String getConsolePrefix(){
		return ConsolePrefix;
	}
	
	/**
	 * Each name passed to getCommand must be declared in plugin.yml. getCommand returns null for
	 * an unknown command, so the setExecutor call on it would throw and stop the registrations
	 * that follow.
	 */
	public void onStart(){
		System.out.println(ConsolePrefix+" starting....");
		/* FlyHandler */
		System.out.println(ConsolePrefix+" starting flyHandler...");
		getCommand("fly").setExecutor(new FlyCommand());
		getCommand("flyspeed").setExecutor(new FlySpeedCommand());
		/* HealHandler */
		System.out.println(ConsolePrefix+" starting healHandler...");
		getCommand("heal").setExecutor(new HealCommand());
		getCommand("feed").setExecutor(new FeedCommand());
		/* GMHandler */
		System.out.println(ConsolePrefix+" starting gmHandler...");
		getCommand("gm").setExecutor(new GMCommand());
		/*ColorChatHandler*/
		System.out.println(ConsolePrefix+" starting colorChatHandler...");
		// Registers the ColoredChat listener, imported here as Events.
		Bukkit.getPluginManager().registerEvents(new Events(), this);
		/* JoinMessageHandler */
		System.out.println(ConsolePrefix+" starting joinMessageHandler...");
		getCommand("setJoinMessage").setExecutor(new SetJoinMessageCommand());
		getCommand("setQuitMessage").setExecutor(new SetQuitMessageCommand());
		// This listener class is also named Events, so it is written fully qualified to keep it
		// apart from the imported ColoredChat one. The same holds for the warp listener registered
		// below.
		Bukkit.getPluginManager().registerEvents(new net.Cyrimex.PluginCollection.JavaBeast.Heal.JoinHandler.events.Events(), this);
		/*warpHandler*/
		System.out.println(ConsolePrefix+" starting warpHandler...");
		getCommand("spawn").setExecutor(new SpawnCommand());
		getCommand("warp").setExecutor(new WarpCommand());
		getCommand("setWarp").setExecutor(new SetWarpCommand());
		getCommand("teleportToSpawnOnJoin").setExecutor(new SetTeleportOnJoin());
		Bukkit.getPluginManager().registerEvents(new net.Cyrimex.PluginCollection.JavaBeast.warp.command.Events(), this);
	}
}
