// Stand-in for the Bukkit API: the block types that the plug-in and the console name.
package org.bukkit;

public enum Material{
	AIR, STONE_PLATE, REDSTONE_BLOCK
}
