// Stand-in for the Bukkit API.
package org.bukkit.event.block;

import org.bukkit.entity.Player;

public class BlockBreakEvent{
	
	Player player;
	boolean cancelled;
	
	public BlockBreakEvent(Player player){
		this.player = player;
	}
	
	public Player getPlayer(){
		return player;
	}
	
	public boolean isCancelled(){
		return cancelled;
	}
	
	public void setCancelled(boolean cancelled){
		this.cancelled = cancelled;
	}
}
