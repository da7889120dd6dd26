// Stand-in for the Bukkit API: a player, who prints what is done to it.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.util.Vector;

public class Player implements CommandSender{
	
	String name;
	Location location;
	// Set by the server on each join.
	public Set<String> permissions;
	
	public Player(String name, Location location){
		this.name = name;
		this.location = location;
	}
	
	public String getName(){
		return name;
	}
	
	public boolean hasPermission(String permission){
		return permissions.contains(permission);
	}
	
	@Override
	public void sendMessage(String message){
		System.out.println("[" + name + "] " + message);
	}
	
	/**
	 * Ignores the flag; in Bukkit, setFlying(true) throws unless flight was allowed, a check this
	 * stub's setFlying skips.
	 */
	public void setAllowFlight(boolean flight){
	}
	
	public void setFlying(boolean flying){
		System.out.println(name + " flying " + flying);
	}
	
	public boolean teleport(Location location){
		this.location = location;
		System.out.println(name + " at " + location);
		return true;
	}
	
	public Location getLocation(){
		return location.clone();
	}
	
	public World getWorld(){
		return location.getWorld();
	}
	
	public void setVelocity(Vector velocity){
		System.out.println(name + " velocity " + velocity);
	}
}
