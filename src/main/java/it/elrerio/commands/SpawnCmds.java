/*
 * One executor serves /setspawn, /removespawn and /spawn and chooses the branch by the label
 * typed. The spawn is kept as six keys under Spawn in the plugin config, which is saved to disk on
 * every change. The join handler in Events reads the same keys.
 */
package it.elrerio.commands;

import it.elrerio.Events;
import it.elrerio.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SpawnCmds implements CommandExecutor{
	
	
	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) {
		if(sender instanceof Player){
			Player p = (Player) sender;
			// The labels are tested one after another without else, but a given label can match
			// only one of them.
			if(label.equalsIgnoreCase("setspawn")){
				if(p.hasPermission("spawn.set")){
					Main.getInstance().getConfig().set("Spawn.world", p.getLocation().getWorld().getName());
					Main.getInstance().getConfig().set("Spawn.x", p.getLocation().getX());
					Main.getInstance().getConfig().set("Spawn.y", p.getLocation().getY());
					Main.getInstance().getConfig().set("Spawn.z", p.getLocation().getZ());
					// Yaw and pitch are stored as floats, then read back with getDouble and cast
					// to float.
					Main.getInstance().getConfig().set("Spawn.yaw", p.getLocation().getYaw());
					Main.getInstance().getConfig().set("Spawn.pitch", p.getLocation().getPitch());
					Main.getInstance().saveConfig();
					p.sendMessage(Events._prefix + Main.getInstance().getConfig().getString("Spawn-Setted").replace("&", "§"));
				} else {
					p.sendMessage(Main.getInstance().getConfig().getString("No-Permission").replace("&", "§"));
				}
			}
			if(label.equalsIgnoreCase("removespawn")){
				if(p.hasPermission("spawn.remove")){
					if(Main.getInstance().getConfig().getString("Spawn.world") != null){
						// Setting the parent section to null drops all six keys at once.
						Main.getInstance().getConfig().set("Spawn", null);
						Main.getInstance().saveConfig();
						p.sendMessage(Events._prefix + Main.getInstance().getConfig().getString("Spawn-Removed").replace("&", "§"));
					} else {
						p.sendMessage(Events._prefix + Main.getInstance().getConfig().getString("No-Spawn-Set").replace("&", "§"));
					}
				} else {
					p.sendMessage(Main.getInstance().getConfig().getString("No-Permission").replace("&", "§"));
				}
			}
			if(label.equalsIgnoreCase("spawn")){
				if(Main.getInstance().getConfig().getString("Spawn.world") == null){
					p.sendMessage(Events._prefix + Main.getInstance().getConfig().getString("No-Spawn-Set").replace("&", "§"));
					// Returning false makes Bukkit also send the command's usage message after the
					// No-Spawn-Set reply.
					return false;
				}
				// No permission check guards teleporting to the spawn.
				World w = Bukkit.getWorld(Main.getInstance().getConfig().getString("Spawn.world"));
				double x = Main.getInstance().getConfig().getDouble("Spawn.x");
				double y = Main.getInstance().getConfig().getDouble("Spawn.y");
				double z = Main.getInstance().getConfig().getDouble("Spawn.z");
				float yaw = (float) Main.getInstance().getConfig().getDouble("Spawn.yaw");
				float pitch = (float) Main.getInstance().getConfig().getDouble("Spawn.pitch");
				// The location is built the same way as in the join teleport in Events.
				p.teleport(new Location(w, x, y, z, yaw, pitch));
				p.sendMessage(Events._prefix  + Main.getInstance().getConfig().getString("Teleported-To-Spawn").replace("&", "§"));
			}
		}else{
			sender.sendMessage("§cThis command can be executed only from a player!");
		}
		return true;
	}

}
