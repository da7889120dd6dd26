/*
 * Plugin entry point: onEnable stores the singleton, registers the listeners, binds the fly and
 * spawn commands to their executors and writes the default config.yml if it is absent.
 */
package it.elrerio;

import it.elrerio.commands.Fly;
import it.elrerio.commands.SpawnCmds;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	
	private static Main instance;
	
	public void onEnable(){
		// Set first, because Events reads the config through getInstance() while its class is
		// initialized.
		instance = this;
		Bukkit.getServer().getPluginManager().registerEvents(new Fly(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Events(), this);
		getCommand("fly").setExecutor(new Fly());
		getCommand("setspawn").setExecutor(new SpawnCmds());
		getCommand("spawn").setExecutor(new SpawnCmds());
		getCommand("removespawn").setExecutor(new SpawnCmds());
		getConfig().options().copyDefaults(true);
        saveDefaultConfig();
	}
	
	public static Main getInstance(){
		return instance;
	}

}
