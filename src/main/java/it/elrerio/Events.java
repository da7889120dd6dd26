/*
 * Bukkit listener that cancels block breaks under the SpawnProtection switch, restores flight and
 * optionally teleports to the stored spawn on join, replaces or hides join and quit messages, and
 * launches players off a pressure-plate pad. Handlers read Main's config on each event; only the
 * prefix is cached.
 */
package it.elrerio;

import it.elrerio.commands.Fly;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.util.Vector;

public class Events implements Listener{
	
	/**
	 * Read once, when the class is initialized, so Main.getInstance() must already be set, and
	 * later config edits are not picked up here. Every '&' becomes '§', the Minecraft colour-code
	 * sign.
	 */
	public static String _prefix = Main.getInstance().getConfig().getString("Prefix").replace("&", "§");
	
	@EventHandler
	public void OnBlockBreakEvent(BlockBreakEvent e){
		Player p = e.getPlayer();
		// The check covers every block broken in any world, not only blocks near the spawn;
		// players holding block.break skip the cancel.
		if(Main.getInstance().getConfig().getBoolean("SpawnProtection") == true){
			if(p.hasPermission("block.break")){
				return;
			}
			p.sendMessage(_prefix + Main.getInstance().getConfig().getString("No-Break").replace("&", "§"));
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		/*
		 * Restore the fly status of the player
		 */
		if(Fly._inFly.contains(p)){
			p.setAllowFlight(true);
			p.setFlying(true);
		} else {
			p.setAllowFlight(false);
			p.setFlying(false);
			Fly._inFly.remove(p);
		}
		/*
		 * Teleport to the spawn
		 */
		if(Main.getInstance().getConfig().getBoolean("TeleportOnJoin") == true){
			// A null Spawn.world means no spawn is stored, because /setspawn writes it and
			// /removespawn deletes the whole Spawn section.
			if(Main.getInstance().getConfig().getString("Spawn.world") != null){
				World w = Bukkit.getWorld(Main.getInstance().getConfig().getString("Spawn.world"));
				double x = Main.getInstance().getConfig().getDouble("Spawn.x");
				double y = Main.getInstance().getConfig().getDouble("Spawn.y");
				double z = Main.getInstance().getConfig().getDouble("Spawn.z");
				float yaw = (float) Main.getInstance().getConfig().getDouble("Spawn.yaw");
				float pitch = (float) Main.getInstance().getConfig().getDouble("Spawn.pitch");
				p.teleport(new Location(w, x, y, z, yaw, pitch));
			}
		}
		/*
		 * Disable or Enable the Custom messages
		 */
		if(Main.getInstance().getConfig().getBoolean("JoinQuitMessagesEnabled") == true){
		 e.setJoinMessage(Main.getInstance().getConfig().getString("JoinMessage").replace("&", "§").replace("%player_name%", e.getPlayer().getName()));
		 } else {
			 e.setJoinMessage(null);
		 }
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e){
		if(Main.getInstance().getConfig().getBoolean("JoinQuitMessagesEnabled") == true){
		 e.setQuitMessage(Main.getInstance().getConfig().getString("QuitMessage").replace("&", "§").replace("%player_name%", e.getPlayer().getName()));
		 } else {
			 e.setQuitMessage(null);
		 }
	}
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void pMove(PlayerMoveEvent e){
	    final Player p = e.getPlayer();
	    // Launch pad: the block at the player's position must be a stone pressure plate, and the
	    // block directly below it must be a redstone block.
	    if (p.getLocation().getBlock().getType() == Material.STONE_PLATE && p.getLocation().subtract(0, 1, 0).getBlock().getType() == Material.REDSTONE_BLOCK){
	            // The look direction is scaled by 1.5 and the vertical speed is then forced to 1,
	            // so facing due east, (1, 0, 0) becomes (1.5, 1, 0).
	            Vector v = p.getLocation().getDirection().multiply(1.5).setY(1);
	            p.setVelocity(v);
	            p.getWorld().playEffect(p.getLocation(), Effect.BLAZE_SHOOT, 1);
	            p.getWorld().playEffect(p.getLocation(), Effect.SMOKE, 1);
	        }
	    }
	
}
