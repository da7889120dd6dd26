// Stand-in for the Bukkit API: the one world, its blocks kept by "X Y Z".
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

public class World{
	
	String name = "world";
	Map<String, Material> blocks = new HashMap<String, Material>();
	
	public String getName(){
		return name;
	}
	
	/**
	 * Only prints here; Bukkit shows the effect to players.
	 */
	public void playEffect(Location location, Effect effect, int data){
		System.out.println("effect " + effect + " at " + location);
	}
}
