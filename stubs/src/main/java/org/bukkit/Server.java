// Stand-in for the Minecraft server that hosts the plug-in; not the server's code.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads one plug-in from the plugin.yml its class loader holds, with its data folder in
 * plugins/NAME under the root, enables it and runs the console lines of the README.
 */
public class Server {
	private static final String LINES = "Lines: join NAME, quit NAME, NAME: TEXT, /COMMAND ARGS, tp NAME WORLD X Y Z YAW PITCH, hurt NAME HEALTH FOOD, unload WORLD, show NAME, stop";
	private final PrintStream out;
	private final CommandSender console = message -> console("[console] " + message);
	private final Map<String, World> worlds = new HashMap<>();
	private final Map<String, Player> players = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final JavaPlugin plugin;

	@SuppressWarnings("unchecked")
	public Server(ClassLoader loader, File root, PrintStream out) throws Exception {
		this.out = out;
		worlds.put("world", new World("world"));
		worlds.put("world_nether", new World("world_nether"));
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		Map<String, Command> commands = new HashMap<>();
		((Map<String, Map<String, String>>) description.get("commands"))
				.forEach((name, values) -> commands.put(name.toLowerCase(), new Command(values.get("usage"))));
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(commands, new File(root, "plugins/" + description.get("name")));
		Bukkit.setServer(this);
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.out.println("Usage: java -jar bukkit-standin-1.0.jar PLUGIN.jar");
			return;
		}
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
		System.setOut(out);
		ClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Server.class.getClassLoader());
		Server server = new Server(loader, new File("."), out);
		out.println(LINES);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.equals("stop"); line = in.readLine()) {
			try {
				server.line(line);
			} catch (RuntimeException ex) {
				out.println(ex);
			}
		}
		server.stop();
	}

	/** Runs one console line other than stop. */
	public void line(String line) {
		String[] words = line.split(" ");
		int colon = line.indexOf(": ");
		if (line.startsWith("/"))
			dispatch(console, line.substring(1));
		else if (colon > 0 && !line.substring(0, colon).contains(" "))
			say(line.substring(0, colon), line.substring(colon + 2));
		else if (words[0].equals("join") && words.length == 2)
			join(words[1]);
		else if (words[0].equals("quit") && words.length == 2)
			quit(words[1]);
		else if (words[0].equals("show") && words.length == 2)
			console(show(words[1]));
		else if (words[0].equals("tp") && words.length == 8) {
			World world = getWorld(words[2]);
			if (world == null)
				throw new IllegalArgumentException("There is no world " + words[2]);
			online(words[1]).teleport(new Location(world, Double.parseDouble(words[3]), Double.parseDouble(words[4]),
					Double.parseDouble(words[5]), Float.parseFloat(words[6]), Float.parseFloat(words[7])));
		} else if (words[0].equals("hurt") && words.length == 4) {
			Player player = online(words[1]);
			player.setHealth(Double.parseDouble(words[2]));
			player.setFoodLevel(Integer.parseInt(words[3]));
		} else if (words[0].equals("unload") && words.length == 2)
			worlds.remove(words[1]);
		else
			console(LINES);
	}

	public void stop() {
		plugin.onDisable();
	}

	/** The player joins in world at 0 64 0; the join message as the listeners leave it is printed. */
	public void join(String name) {
		if (getPlayer(name) != null)
			throw new IllegalArgumentException(name + " is already online");
		Player player = new Player(name, new Location(getWorld("world"), 0, 64, 0, 0, 0), out);
		players.put(name.toLowerCase(), player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, "§e" + name + " joined the game");
		pluginManager.callEvent(event);
		if (event.getJoinMessage() != null)
			console(event.getJoinMessage());
	}

	public void quit(String name) {
		PlayerQuitEvent event = new PlayerQuitEvent(online(name), "§e" + name + " left the game");
		pluginManager.callEvent(event);
		players.remove(name.toLowerCase());
		if (event.getQuitMessage() != null)
			console(event.getQuitMessage());
	}

	/** The player types the text: a command when it begins with /, else chat. */
	public void say(String name, String text) {
		Player player = online(name);
		if (text.startsWith("/"))
			dispatch(player, text.substring(1));
		else {
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, text);
			pluginManager.callEvent(event);
			console("<" + player.getName() + "> " + event.getMessage());
		}
	}

	/** Runs the command as the sender, who gets its usage when the executor returns false. */
	public void dispatch(CommandSender sender, String text) {
		String[] words = text.split(" ");
		Command command = plugin.getCommand(words[0]);
		if (command == null)
			sender.sendMessage("Unknown command.");
		else if (!command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length)))
			sender.sendMessage(command.getUsage().replace("<command>", words[0]));
	}

	public String show(String name) {
		Player player = online(name);
		Location at = player.getLocation();
		return player.getName() + " world=" + (at.getWorld() == null ? null : at.getWorld().getName()) + " x=" + at.getX()
				+ " y=" + at.getY() + " z=" + at.getZ() + " yaw=" + at.getYaw() + " pitch=" + at.getPitch() + " health="
				+ player.getHealth() + " food=" + player.getFoodLevel() + " gamemode=" + player.getGameMode() + " allowFlight="
				+ player.getAllowFlight() + " flying=" + player.isFlying() + " flySpeed=" + player.getFlySpeed();
	}

	/**
	 * Only a name that matches exactly, in any case, is found here; a Bukkit server's getPlayer
	 * also returns an online player whose name starts with the given text.
	 */
	Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	World getWorld(String name) {
		return worlds.get(name);
	}

	PluginManager getPluginManager() {
		return pluginManager;
	}

	private Player online(String name) {
		Player player = getPlayer(name);
		if (player == null)
			throw new IllegalArgumentException(name + " is not online");
		return player;
	}

	private void console(String line) {
		out.println(line);
	}
}
