// Stand-in: the common part of the two events for a line that a player types, which a handler
// may change or cancel.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public abstract class PlayerLineEvent extends PlayerEvent implements Cancellable {
	private String message;
	private boolean cancelled;

	protected PlayerLineEvent(Player player, String message) {
		super(player);
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	@Override
	public boolean isCancelled() {
		return cancelled;
	}

	@Override
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
