// Stand-in for the Bukkit API.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class BlockBreakEvent extends PlayerEvent{
	
	boolean cancelled;
	
	/**
	 * Bukkit's constructor also takes the broken block.
	 */
	public BlockBreakEvent(Player player){
		super(player);
	}
	
	public boolean isCancelled(){
		return cancelled;
	}
	
	public void setCancelled(boolean cancelled){
		this.cancelled = cancelled;
	}
}
