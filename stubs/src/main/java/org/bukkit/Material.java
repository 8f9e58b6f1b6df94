// Stand-in for the Bukkit API: the item types that the plug-in names.
package org.bukkit;

public enum Material {
	AIR, DIAMOND_BOOTS
}
