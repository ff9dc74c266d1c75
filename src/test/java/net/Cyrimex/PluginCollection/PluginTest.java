/*
 * Runs the plug-in end to end: each test builds a fresh Server over a temporary root, which reads
 * plugin.yml, creates and enables the main class, and then takes console lines and prints all
 * output into one buffer. Before each test Alice and Bob are online in world at 0 64 0 with health
 * and food at 20. Messages sent to a player print as "[to NAME] ...", and messages to the console
 * as "[console] ...". Tests check these strings and the Player objects reached through Bukkit. The
 * warp test stops the server and starts a new one on the same root, so state must survive through
 * config.yml.
 */
package net.Cyrimex.PluginCollection;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each test runs the stand-in server with the plug-in loaded from plugin.yml, as on a server. */
class PluginTest {
	/**
	 * The plug-in's message prefix; some messages put a space after it and some don't, so each
	 * expected string spells out its own spacing.
	 */
	static final String P = "§7[§2PluginCollection§7]";
	/**
	 * A new directory per test, so a config.yml saved under plugins/PluginCollection never leaks
	 * into the next test.
	 */
	@TempDir
	File root;
	/**
	 * Holds everything the server prints; run resets it so that each call returns only its own
	 * lines.
	 */
	ByteArrayOutputStream printed = new ByteArrayOutputStream();
	Server server;

	@BeforeEach
	void start() throws Exception {
		// The constructor also points Bukkit's static accessor at this server, so player() always
		// reaches the newest one.
		server = new Server(getClass().getClassLoader(), root, new PrintStream(printed, true, UTF_8));
		// The join output printed here is dropped by the reset in the next run.
		run("join Alice", "join Bob");
	}

	/**
	 * A line "NAME: TEXT" is typed by that player, a line starting with "/" runs as the console,
	 * and other words are server actions such as join, tp, hurt or unload.
	 */
	String run(String... lines) {
		printed.reset();
		for (String line : lines)
			server.line(line);
		return printed.toString(UTF_8);
	}

	/** Runs the line and checks that each of the texts was printed. */
	void expect(String line, String... texts) {
		// A containment check is used because one command can print several lines, and a failure
		// shows the whole output.
		String out = run(line);
		for (String text : texts)
			assertTrue(out.contains(text), out);
	}

	static Player player(String name) {
		return Bukkit.getPlayer(name);
	}

	/** Checks the player's world, position, yaw and pitch as the server's show line gives them. */
	void assertAt(String name, String place) {
		// Matching up to " health=" pins world, x, y, z, yaw and pitch exactly, e.g. "Alice
		// world=world x=0.0 y=64.0 z=0.0 yaw=0.0 pitch=0.0 health=...".
		assertTrue(server.show(name).startsWith(name + " " + place + " health="), server.show(name));
	}

	@Test
	void flyTogglesForTheSenderAndForAnotherPlayer() {
		expect("Alice: /fly", "[to Alice] " + P + " §bYour flymode is now enabled.");
		assertTrue(player("Alice").getAllowFlight() && player("Alice").isFlying());
		expect("Alice: /fly", "[to Alice] " + P + " §bYour flymode is now disabled.");
		assertFalse(player("Alice").getAllowFlight() || player("Alice").isFlying());
		// Both lowercase names still resolve, because the server looks players up by lowercase
		// name, and the message shows the name as joined.
		expect("alice: /fly bob", "[to Bob] " + P + "§b Your flymode was enabled by §6Alice§b.");
		assertTrue(player("Bob").isFlying());
	}

	@Test
	void flySpeedIsSetForTheSenderAndForAnotherPlayer() {
		expect("Alice: /flyspeed 0.5", "[to Alice] " + P + " §bYour flyspeed is now 0.5.");
		expect("Alice: /flyspeed Bob 0.25", "[to Bob] " + P + "§bYour flyspeed is now 0.25.");
		assertEquals(0.5F, player("Alice").getFlySpeed());
		assertEquals(0.25F, player("Bob").getFlySpeed());
	}

	@Test
	void healRestoresHealthAndFood() {
		// hurt sets health and then food: Alice gets 5 and 3, Bob gets 1 and 2.
		run("hurt Alice 5 3", "hurt Bob 1 2");
		expect("Alice: /heal", "[to Alice] " + P + " §bYou healed yourself.");
		expect("Alice: /heal Bob", "[to Bob] " + P + " §bYou were healed by §6Alice§b.");
		for (String name : new String[] { "Alice", "Bob" }) {
			assertEquals(20D, player(name).getHealth());
			assertEquals(20, player(name).getFoodLevel());
		}
	}

	@Test
	void feedFillsTheFoodLevel() {
		run("hurt Alice 5 3", "hurt Bob 5 2");
		expect("Alice: /feed", "[to Alice] " + P + " §bYour foodlevel is now §620§b.");
		expect("Alice: /feed Bob", "[to Alice] " + P + " §bYou set the foodlevel of the player §6Bob§b to §620§b.");
		assertEquals(20, player("Alice").getFoodLevel());
		assertEquals(20, player("Bob").getFoodLevel());
		// feed must leave health alone, so Bob keeps the 5 set above.
		assertEquals(5D, player("Bob").getHealth());
	}

	@Test
	void gmSetsTheGameModeOfTheSenderOrOfANamedPlayer() {
		// The assertions below show that 1 gives CREATIVE and 3 gives SPECTATOR.
		expect("Alice: /gm 1", "[to Alice] " + P + "§b Your gamemode has been updated.");
		expect("Alice: /gm 3 Bob", "[to Bob] " + P + "§b Your gamemode has been updated by §6Alice");
		assertEquals(GameMode.CREATIVE, player("Alice").getGameMode());
		assertEquals(GameMode.SPECTATOR, player("Bob").getGameMode());
	}

	@Test
	void joinMessageIsShownWithNameAndColoursOrHidden() {
		expect("Alice: /setJoinMessage &e{Player} is here", "[to Alice] " + P + "§b JoinMessage updated.");
		// Exact equality, trailing space included; the join message prints with no prefix.
		assertEquals("§eCarl is here \n", run("join Carl"));
		run("Alice: /setJoinMessage");
		// Empty output means the message was set to null; an empty string would still print a
		// newline.
		assertEquals("", run("join Dave"));
	}

	@Test
	void quitMessageIsShownWithNameAndColoursOrHidden() {
		expect("Alice: /setQuitMessage &cBye {Player}", "[to Alice] " + P + "§b quitmessage updated.");
		// The quit message comes out with a leading space.
		assertEquals(" §cBye Bob\n", run("quit Bob"));
		run("Alice: /setQuitMessage");
		assertEquals("", run("quit Alice"));
	}

	@Test
	void chatColourCodesBecomeSectionCodes() {
		// Chat goes through the chat event, where & becomes §, before the server prints "<NAME>
		// MESSAGE".
		expect("Alice: &ahello &lworld", "<Alice> §ahello §lworld");
	}

	@Test
	void warpTakesThePlayerBackAlsoAfterARestart() throws Exception {
		run("tp Alice world_nether 10.5 70 -3 90 45");
		expect("Alice: /setWarp nether", "[to Alice] " + P + "§b warppoint set.");
		// stop calls onDisable, and start builds a new server on the same root and rejoins both
		// players at 0 64 0, so the warp can only come from config.yml.
		server.stop();
		start();
		expect("Alice: /warp nether", "[to Alice] " + P + "§bTeleporting...");
		assertAt("Alice", "world=world_nether x=10.5 y=70.0 z=-3.0 yaw=90.0 pitch=45.0");
		// Unloading removes world_nether from the server, so the warp has no world and Bob must
		// stay where he is.
		run("tp Bob world 1 2 3 0 0", "unload world_nether");
		expect("Bob: /warp nether", "[to Bob] " + P + " §cThe world of the warp §bnether§c is not loaded.");
		assertAt("Bob", "world=world x=1.0 y=2.0 z=3.0 yaw=0.0 pitch=0.0");
	}

	@Test
	void spawnTakesThePlayerToTheWarpNamedSpawn() {
		// Alice moves away after setting spawn, so the teleport is visible.
		run("tp Alice world_nether 1 2 3 4 5", "Alice: /setWarp spawn", "tp Alice world 9 9 9 0 0");
		expect("Alice: /spawn", "[to Alice] " + P + "§bTeleporting...");
		assertAt("Alice", "world=world_nether x=1.0 y=2.0 z=3.0 yaw=4.0 pitch=5.0");
		run("unload world_nether");
		expect("Bob: /spawn", "[to Bob] " + P + " §cThe world of the spawn is not loaded.");
		// Bob never moved, so he is still at the join point.
		assertAt("Bob", "world=world x=0.0 y=64.0 z=0.0 yaw=0.0 pitch=0.0");
	}

	@Test
	void teleportToSpawnOnJoinMovesJoiningPlayersOnlyWhenTrue() {
		run("tp Alice world_nether 1 2 3 4 5", "Alice: /setWarp spawn");
		expect("Alice: /teleportToSpawnOnJoin true", "[to Alice] " + P + "§b Teleporting to Spawn onJoin: §6true");
		run("join Carl");
		assertAt("Carl", "world=world_nether x=1.0 y=2.0 z=3.0 yaw=4.0 pitch=5.0");
		// Player.teleport throws on a location without a world, so a teleport attempt while
		// joining would fail this line; Eve stays at the join point.
		run("unload world_nether", "join Eve");
		assertAt("Eve", "world=world x=0.0 y=64.0 z=0.0 yaw=0.0 pitch=0.0");
		run("Alice: /teleportToSpawnOnJoin false", "join Dave");
		assertAt("Dave", "world=world x=0.0 y=64.0 z=0.0 yaw=0.0 pitch=0.0");
	}

	@Test
	void offlineTargetsAreReported() {
		// Each command has its own wording for an offline target, down to the missing space in the
		// heal text.
		expect("Alice: /fly Zed", "[to Alice] " + P + " §cThe Player §6Zed§c is not online.");
		expect("Alice: /flyspeed Zed 0.5", "[to Alice] " + P + "§cThis player is not online.");
		expect("Alice: /heal Zed", "[to Alice] " + P + " §cThe Player §6Zed§cis not online.");
		expect("Alice: /feed Zed", "[to Alice] " + P + " §cThere is no online player with name §6Zed§c.");
		expect("Alice: /gm 1 Zed", "[to Alice] " + P + "§c This player is not online.");
	}

	@Test
	void valuesOutOfRangeAreRefusedAndNonNumbersGetTheUsage() {
		expect("Alice: /flyspeed 1.5", "[to Alice] " + P + "§c please select a nuber between 0.0 and 1.0.");
		expect("Alice: /flyspeed Bob -0.2", "[to Alice] " + P + "§bplease select a number between 0.0 and 1.0.");
		expect("Alice: /gm 4", "[to Alice] " + P + "§c Please use a gamemode between 0 and 3.");
		expect("Alice: /gm 5 Bob", "[to Alice] " + P + "§c Please use a gamemode between 0 and 3.");
		// 0.1 and SURVIVAL are a new Player's defaults, so these four lines prove that the refused
		// commands changed nothing.
		assertEquals(0.1F, player("Alice").getFlySpeed());
		assertEquals(0.1F, player("Bob").getFlySpeed());
		assertEquals(GameMode.SURVIVAL, player("Alice").getGameMode());
		assertEquals(GameMode.SURVIVAL, player("Bob").getGameMode());
		// A non-number makes the executor return false, and the server prints the usage from
		// plugin.yml.
		expect("Alice: /flyspeed fast", "[to Alice] /flyspeed <speed> | /flyspeed <player> <speed>");
		expect("Alice: /gm one Bob", "[to Alice] /gm <0|1|2|3> [player]");
	}

	@Test
	void wrongArgumentCountsGetTheUsageAndMissingWarpsTheirMessage() {
		// Only "[to Alice] /NAME" is checked, since each usage starts with the command; "spawn x"
		// expects "[to Alice] /spawn".
		for (String line : new String[] { "fly a b", "flyspeed", "heal a b", "feed a b", "gm", "setWarp", "warp", "spawn x",
				"teleportToSpawnOnJoin" })
			expect("Alice: /" + line, "[to Alice] /" + line.split(" ")[0]);
		expect("Alice: /warp home", "[to Alice] " + P + " §cThere is no warp with name §bhome§c existing.");
		expect("Alice: /spawn", "[to Alice] " + P + "§bThere is no spawn existing.");
	}

	@Test
	void aConsoleSenderIsRefusedAndNothingChanges() {
		// A line starting with "/" runs as the console sender.
		expect("/setWarp spawn", "[console] [PluginCollection] This command can only be used by players.");
		expect("/gm 1", "[console] [PluginCollection] This command can only be used by players.");
		// getConfig only reads, and only saveConfig writes, so a missing file proves nothing was
		// saved.
		assertFalse(new File(root, "plugins/PluginCollection/config.yml").exists());
	}
}
