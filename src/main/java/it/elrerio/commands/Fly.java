/*
 * /fly toggles flight for the sending player and records who has it in a static list, which Events
 * also reads on join to restore flight.
 */
package it.elrerio.commands;

import it.elrerio.Events;
import it.elrerio.Main;

import java.util.ArrayList;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Fly implements CommandExecutor,Listener{
	
	/**
	 * Holds Player objects, not names; one list shared by every Fly.
	 */
	public static ArrayList<Player> _inFly = new ArrayList<Player>();
	
	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) {
		if(sender instanceof Player){
			if(label.equalsIgnoreCase("fly")){
				Player p = (Player) sender;
				if(p.hasPermission("fly.cmd")){
					// Membership in _inFly, not the player's current flying state, decides which
					// way the toggle goes.
					if(!_inFly.contains(p)){
						p.sendMessage(Events._prefix + Main.getInstance().getConfig().getString("Fly-On").replace("&", "§"));
						p.setAllowFlight(true);
						p.setFlying(true);
						_inFly.add(p);
					} else {
						p.sendMessage(Events._prefix + Main.getInstance().getConfig().getString("Fly-Off").replace("&", "§"));
						p.setAllowFlight(false);
						p.setFlying(false);
						_inFly.remove(p);
					}
				} else {
					// Unlike the other replies, this one carries no prefix.
					p.sendMessage(Main.getInstance().getConfig().getString("No-Permission").replace("&", "§"));
				}
			}
		}else{
			sender.sendMessage("§cThis command can be executed only from a player!");
		}
		// Always returns true, so Bukkit never prints the command's usage text, even for console
		// senders or players who were refused.
		return true;
	}
}
