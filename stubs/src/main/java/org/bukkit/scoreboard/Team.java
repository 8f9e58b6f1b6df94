// Stand-in for the Bukkit API: a team of a scoreboard, with the prefix shown before its names.
package org.bukkit.scoreboard;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.OfflinePlayer;

public class Team {
	private final Scoreboard board;
	private final String name;
	private String prefix = "";
	final Set<String> entries = new HashSet<>();

	Team(Scoreboard board, String name) {
		this.board = board;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	/** Moves the player into this team, out of any other team of the board. */
	public void addPlayer(OfflinePlayer player) {
		board.teams.values().forEach(team -> team.entries.remove(player.getName()));
		entries.add(player.getName());
	}
}
