// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public class Location{
	
	World world;
	double x, y, z;
	float yaw, pitch;
	
	public Location(World world, double x, double y, double z, float yaw, float pitch){
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}
	
	public World getWorld(){
		return world;
	}
	
	public double getX(){
		return x;
	}
	
	public double getY(){
		return y;
	}
	
	public double getZ(){
		return z;
	}
	
	public float getYaw(){
		return yaw;
	}
	
	public float getPitch(){
		return pitch;
	}
	
	public Location subtract(double x, double y, double z){
		this.x -= x;
		this.y -= y;
		this.z -= z;
		return this;
	}
	
	public Block getBlock(){
		Material type = world.blocks.getOrDefault((int) Math.floor(x) + " " + (int) Math.floor(y) + " " + (int) Math.floor(z), Material.AIR);
		return () -> type;
	}
	
	public Vector getDirection(){
		double yawRadians = Math.toRadians(yaw), pitchRadians = Math.toRadians(pitch);
		return new Vector(-Math.sin(yawRadians) * Math.cos(pitchRadians), -Math.sin(pitchRadians), Math.cos(yawRadians) * Math.cos(pitchRadians));
	}
	
	@Override
	public Location clone(){
		return new Location(world, x, y, z, yaw, pitch);
	}
	
	@Override
	public String toString(){
		return world.getName() + " " + x + " " + y + " " + z + " " + yaw + " " + pitch;
	}
}
