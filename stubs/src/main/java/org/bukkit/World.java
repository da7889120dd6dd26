// Stand-in for the Bukkit API: a world holding the blocks that the console sets, by "X Y Z".
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

public class World{
	
	String name;
	Map<String, Material> blocks = new HashMap<String, Material>();
	
	World(String name){
		this.name = name;
	}
	
	public String getName(){
		return name;
	}
	
	public void playEffect(Location location, Effect effect, int data){
		System.out.println("effect " + effect + " at " + location);
	}
}
