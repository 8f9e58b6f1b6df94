// Stand-in for the Bukkit API: a scoreboard's teams; a player is in one team of a board at most.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

public class Scoreboard {
	final Map<String, Team> teams = new LinkedHashMap<>();

	public Team registerNewTeam(String name) {
		if (teams.containsKey(name)) {
			throw new IllegalArgumentException("Team " + name + " already exists");
		}
		Team team = new Team(this, name);
		teams.put(name, team);
		return team;
	}

	public Team getTeam(String name) {
		return teams.get(name);
	}

	public Team getEntryTeam(String entry) {
		return teams.values().stream().filter(team -> team.entries.contains(entry)).findFirst().orElse(null);
	}
}
