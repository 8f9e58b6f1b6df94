// Stand-in for the Bukkit API: an online player. What is sent to the player is printed with the
// player's name in front; info() is the console's "info" line.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class Player extends OfflinePlayer implements CommandSender {
	private final boolean op;
	private final Set<String> permissions;
	private final Set<Player> hidden = new HashSet<>();
	private final PlayerInventory inventory = new PlayerInventory();
	private final List<PotionEffect> effects = new ArrayList<>();
	private Location location;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean allowFlight, flying;
	private double health = 20;
	private Scoreboard scoreboard;

	public Player(String name, UUID uuid, boolean op, Set<String> permissions, Location location) {
		super(name, uuid);
		this.op = op;
		this.permissions = permissions;
		this.location = location;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println(getName() + ": " + message);
	}

	/** An op has every permission. */
	public boolean hasPermission(String permission) {
		return op || permissions.contains(permission);
	}

	public boolean isOp() {
		return op;
	}

	public Player getPlayer() {
		return this;
	}

	public String getDisplayName() {
		return getName();
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public Location getLocation() {
		return location.clone();
	}

	/**
	 * Moves the player with no teleport event and no result, where Bukkit fires
	 * PlayerTeleportEvent and returns whether it worked.
	 */
	public void teleport(Location to) {
		location = to.clone();
	}

	public void teleport(Player target) {
		teleport(target.getLocation());
	}

	/** This player no longer sees the other; one always sees oneself. */
	public void hidePlayer(Player other) {
		if (other != this) {
			hidden.add(other);
		}
	}

	public void showPlayer(Player other) {
		hidden.remove(other);
	}

	public void kickPlayer(String reason) {
		System.out.println(getName() + " was kicked: " + reason);
		Bukkit.getServer().quit(this);
	}

	/**
	 * No range check, unlike Bukkit, which throws IllegalArgumentException for health below zero
	 * or above the player's maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	/**
	 * Only prints a line and ignores both arguments, where Bukkit opens a crafting table view and
	 * returns it.
	 */
	public void openWorkbench(Location location, boolean force) {
		System.out.println(getName() + " opens a workbench");
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.removeIf(old -> old.getType() == effect.getType());
		effects.add(effect);
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
	}

	public void setFlying(boolean flying) {
		this.flying = flying;
	}

	public String info() {
		Team team = scoreboard == null ? null : scoreboard.getEntryTeam(getName());
		List<String> hiddenFrom = new ArrayList<>();
		for (Player other : Bukkit.getOnlinePlayers()) {
			if (other.hidden.contains(this)) {
				hiddenFrom.add(other.getName());
			}
		}
		return getName() + ": at " + location + ", gamemode " + gameMode + ", allow flight " + allowFlight + ", flying " + flying
				+ ", health " + health + ", boots " + inventory.getBoots() + ", effects " + effects
				+ ", team " + (team == null ? "none" : team.getName() + " prefix " + team.getPrefix()) + ", hidden from " + hiddenFrom;
	}
}
