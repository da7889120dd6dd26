// Stand-in for a Minecraft server: one world, the plug-in, and a console reading an action a line.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server{
	
	World world = new World();
	PluginManager pluginManager = new PluginManager();
	// Kept after a quit, so the same player joins again.
	Map<String, Player> players = new HashMap<String, Player>();
	
	public PluginManager getPluginManager(){
		return pluginManager;
	}
	
	/**
	 * Bukkit's Server is an interface with no main; this one runs a whole session from standard
	 * input, one action per line, and prints every effect.
	 */
	public static void main(String[] args) throws Exception{
		Server server = Bukkit.server = new Server();
		JavaPlugin plugin = JavaPlugin.load();
		CommandSender console = message -> System.out.println("[console] " + message);
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			String[] a = in.nextLine().split(" +");
			Player p = server.players.get(a[0]);
			if(a[0].equals("block")){
				server.world.blocks.put(a[1] + " " + a[2] + " " + a[3], Material.valueOf(a[4]));
			} else if(a[1].equals("join")){
				p = server.players.computeIfAbsent(a[0], name -> new Player(name, new Location(server.world, 0, 0, 0, 0, 0)));
				p.permissions = new HashSet<String>(Arrays.asList(a).subList(2, a.length));
				PlayerJoinEvent e = new PlayerJoinEvent(p);
				server.pluginManager.callEvent(e);
				if(e.getJoinMessage() != null){
					System.out.println(e.getJoinMessage());
				}
			} else if(a[1].equals("quit")){
				PlayerQuitEvent e = new PlayerQuitEvent(p);
				server.pluginManager.callEvent(e);
				if(e.getQuitMessage() != null){
					System.out.println(e.getQuitMessage());
				}
			} else if(a[1].equals("move")){
				p.teleport(new Location(server.world, Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]), Float.parseFloat(a[5]), Float.parseFloat(a[6])));
				server.pluginManager.callEvent(new PlayerMoveEvent(p));
			} else if(a[1].equals("break")){
				BlockBreakEvent e = new BlockBreakEvent(p);
				server.pluginManager.callEvent(e);
				System.out.println(e.isCancelled() ? "break cancelled" : "block broken");
			} else {
				String label = a[1].substring(1);
				plugin.getCommand(label).execute(a[0].equals("console") ? console : p, label, Arrays.copyOfRange(a, 2, a.length));
			}
		}
	}
}
