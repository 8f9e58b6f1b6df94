// Stand-in for the Bukkit API: the part of a player's inventory that the plug-in uses.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {
	private ItemStack boots = new ItemStack(Material.AIR, 0);

	public ItemStack getBoots() {
		return boots;
	}

	public void setBoots(ItemStack boots) {
		this.boots = boots;
	}
}
