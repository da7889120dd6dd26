/*
 * Tests the plug-in end to end by feeding scripted lines to the stub Server through standard input
 * and comparing everything it prints with the expected text. Each test goes through run, which
 * first deletes plugins/Spawn/config.yml and writes a fresh one when given, so every run starts
 * from a known config. read then checks what the plug-in saved. The constants are reused pieces of
 * output and config: ANN prefixes the plug-in's own messages, JOINS ("Ann flying false") is
 * printed by a join and by turning flight off, and QUIET and NO_TELEPORT switch off join messages
 * and teleporting.
 */
package it.elrerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Test;

public class JobsTest{
	
	static final File CONFIG = new File("plugins/Spawn/config.yml");
	static final String ANN = "[Ann] §7[Spawn] ", DENIED = "[Ann] §cNo permission\n", JOINS = "Ann flying false\n", QUIET = "JoinQuitMessagesEnabled: false\n", NO_TELEPORT = QUIET + "TeleportOnJoin: false\n";
	static final String SPAWN = "Spawn.world: world\nSpawn.x: 1.5\nSpawn.y: 64.0\nSpawn.z: -2.0\nSpawn.yaw: 87.6\nSpawn.pitch: -12.4\n", AT_SPAWN = "Ann at world 1.5 64.0 -2.0 87.6 -12.4\n";
	
	// On a config.yml of these lines, or on none.
	static String run(String config, String... lines) throws Exception{
		// Deleting first means a null config runs the plug-in with no file at all, so it writes
		// its bundled defaults, as enable checks.
		CONFIG.delete();
		CONFIG.deleteOnExit();
		if(config != null){
			CONFIG.getParentFile().mkdirs();
			Files.write(CONFIG.toPath(), config.getBytes("UTF-8"));
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// Lines are joined by newlines, one action per line, and main returns once this input runs
		// out.
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes("UTF-8")));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try{
			Server.main(new String[0]);
		}finally{
			System.setOut(stdout);
		}
		return out.toString("UTF-8");
	}
	
	static String read(File file) throws Exception{
		return new String(Files.readAllBytes(file.toPath()), "UTF-8");
	}
	
	@Test
	public void enable() throws Exception{
		String console = "[console] §cThis command can be executed only from a player!\n";
		// Each console command is refused. With no config, join messages are on but no spawn is
		// set, so the join prints no teleport line.
		assertEquals(console + console + console + console + JOINS + "§eAnn joined\n", run(null, "console /fly", "console /setspawn", "console /spawn", "console /removespawn", "Ann join"));
		assertEquals(read(new File("src/main/resources/config.yml")), read(CONFIG));
	}
	
	@Test
	public void fly() throws Exception{
		assertEquals(JOINS + ANN + "§aFlight on\nAnn flying true\n" + ANN + "§cFlight off\n" + JOINS + JOINS + DENIED,
				run(QUIET, "Ann join fly.cmd", "Ann /fly", "Ann /fly", "Ann join", "Ann /fly"));
	}
	
	@Test
	public void setspawn() throws Exception{
		assertEquals(JOINS + AT_SPAWN + ANN + "§aSpawn set\n" + JOINS + DENIED,
				run(NO_TELEPORT, "Ann join spawn.set", "Ann move 1.5 64 -2 87.6 -12.4", "Ann /setspawn", "Ann join", "Ann /setspawn"));
		assertTrue(read(CONFIG).endsWith(SPAWN));
	}
	
	@Test
	public void spawn() throws Exception{
		assertEquals(JOINS + ANN + "§cNo spawn set\n", run(QUIET, "Ann join", "Ann /spawn"));
		assertEquals(JOINS + AT_SPAWN + ANN + "§aTeleported to spawn\n", run(SPAWN + NO_TELEPORT, "Ann join", "Ann /spawn"));
	}
	
	@Test
	public void removespawn() throws Exception{
		assertEquals(JOINS + ANN + "§aSpawn removed\n" + ANN + "§cNo spawn set\n" + JOINS + DENIED,
				run(SPAWN + NO_TELEPORT, "Ann join spawn.remove", "Ann /removespawn", "Ann /removespawn", "Ann join", "Ann /removespawn"));
		assertTrue(!read(CONFIG).contains("Spawn."));
	}
	
	@Test
	public void spawnProtection() throws Exception{
		assertEquals(JOINS + ANN + "§cNo breaking here\nbreak cancelled\n" + JOINS + "block broken\n", run(QUIET, "Ann join", "Ann break", "Ann join block.break", "Ann break"));
		assertEquals(JOINS + "block broken\n", run(QUIET + "SpawnProtection: false", "Ann join", "Ann break"));
	}
	
	@Test
	public void join() throws Exception{
		// The second join prints flying true, not false: flight turned on before the quit outlasts
		// it, since the server keeps the same Player.
		assertEquals(JOINS + AT_SPAWN + "§eAnn joined\n" + ANN + "§aFlight on\nAnn flying true\n§eAnn left\nAnn flying true\n" + AT_SPAWN + "§eAnn joined\n" + ANN + "§cFlight off\n" + JOINS,
				run(SPAWN, "Ann join fly.cmd", "Ann /fly", "Ann quit", "Ann join fly.cmd", "Ann /fly"));
	}
	
	@Test
	public void quitAndJoinWithMessagesAndTeleportOff() throws Exception{
		assertEquals(JOINS, run(SPAWN + NO_TELEPORT, "Ann join", "Ann quit"));
	}
	
	@Test
	public void launchPad() throws Exception{
		String at = " at world 5.5 64.0 5.5 0.0 0.0\n";
		// Yaw 0 and pitch 0 give the direction -0.0, -0.0, 1.0, and the expected velocity is that
		// with z as 1.5 and y set to 1.0. The move to 6.5 lands on AIR, so it prints only the
		// teleport.
		assertEquals(JOINS + "Ann" + at + "Ann velocity -0.0 1.0 1.5\neffect BLAZE_SHOOT" + at + "effect SMOKE" + at + "Ann at world 6.5 64.0 5.5 0.0 0.0\n",
				run(QUIET, "block 5 64 5 STONE_PLATE", "block 5 63 5 REDSTONE_BLOCK", "Ann join", "Ann move 5.5 64 5.5 0 0", "Ann move 6.5 64 5.5 0 0"));
	}
}
