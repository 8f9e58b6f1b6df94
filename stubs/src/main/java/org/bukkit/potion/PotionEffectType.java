// Stand-in for the Bukkit API: the potion effects that the plug-in names.
package org.bukkit.potion;

public enum PotionEffectType {
	BLINDNESS, WEAKNESS, HUNGER, WITHER
}
