// Stand-in for the Bukkit API: load() starts the plug-in that plugin.yml names.
package org.bukkit.plugin.java;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin{
	
	File configFile;
	FileConfiguration config;
	Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	
	/**
	 * Bukkit has no such method. Here the config is read once, before onEnable, and commands start
	 * with no executor, while Bukkit defaults them to the plug-in itself.
	 */
	public static JavaPlugin load() throws Exception{
		Yaml yaml = new Yaml();
		Map<String, Object> description = yaml.load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		for(Object name : ((Map<?, ?>) description.get("commands")).keySet()){
			plugin.commands.put((String) name, new PluginCommand());
		}
		File file = plugin.configFile = new File("plugins/" + description.get("name"), "config.yml");
		plugin.config = new FileConfiguration(file.exists() ? yaml.load(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)) : null, yaml.load(plugin.getClass().getResourceAsStream("/config.yml")));
		plugin.onEnable();
		return plugin;
	}
	
	public void onEnable(){
	}
	
	public PluginCommand getCommand(String name){
		return commands.get(name);
	}
	
	public FileConfiguration getConfig(){
		return config;
	}
	
	public void saveDefaultConfig(){
		if(!configFile.exists()){
			write(getClass().getResourceAsStream("/config.yml"));
		}
	}
	
	public void saveConfig(){
		write(new ByteArrayInputStream(config.saveToString().getBytes(StandardCharsets.UTF_8)));
	}
	
	/**
	 * Failures surface as UncheckedIOException, where Bukkit's saveConfig logs them.
	 */
	void write(InputStream in){
		try{
			configFile.getParentFile().mkdirs();
			Files.copy(in, configFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}
}
