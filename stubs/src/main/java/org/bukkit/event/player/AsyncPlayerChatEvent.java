// Stand-in for the Bukkit API: a player's chat line, before it goes to all.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent extends PlayerLineEvent {
	public AsyncPlayerChatEvent(Player player, String message) {
		super(player, message);
	}
}
