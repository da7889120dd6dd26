// Stand-in for the Bukkit API: settings as flat keys of one map, falling back to the bundled ones.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration{
	
	Map<String, Object> values, defaults;
	
	public FileConfiguration(Map<String, Object> values, Map<String, Object> defaults){
		this.values = values == null ? new LinkedHashMap<String, Object>() : values;
		this.defaults = defaults;
	}
	
	public FileConfiguration options(){
		return this;
	}
	
	public FileConfiguration copyDefaults(boolean copy){
		if(copy){
			defaults.forEach(values::putIfAbsent);
		}
		return this;
	}
	
	Object get(String path){
		return values.getOrDefault(path, defaults.get(path));
	}
	
	public String getString(String path){
		Object value = get(path);
		return value == null ? null : value.toString();
	}
	
	public boolean getBoolean(String path){
		return Boolean.TRUE.equals(get(path));
	}
	
	public double getDouble(String path){
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}
	
	// null removes the path and those under it.
	public void set(String path, Object value){
		values.keySet().removeIf(key -> key.equals(path) || key.startsWith(path + "."));
		if(value != null){
			values.put(path, value);
		}
	}
	
	/**
	 * Writes each dotted key as one top-level YAML key, where Bukkit writes nested sections.
	 */
	public String saveToString(){
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return new Yaml(options).dump(values);
	}
}
