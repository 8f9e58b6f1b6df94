// Stand-in for the Bukkit API: a topic "/name" for every command and alias of the loaded plug-ins
// and for the server's own commands that the plug-in names.
package org.bukkit.help;

import java.util.Set;

import org.bukkit.Bukkit;

public class HelpMap {
	private static final Set<String> SERVER_COMMANDS = Set.of("help", "version", "ver", "icanhasbukkit", "plugins", "pl",
			"reload", "rl", "op", "stop", "me", "gamemode");

	/** The topic of "/name" in any case, or null. */
	public HelpTopic getHelpTopic(String topic) {
		String name = topic.toLowerCase().substring(1);
		boolean known = topic.startsWith("/") && (SERVER_COMMANDS.contains(name) || Bukkit.getServer().getPluginCommand(name) != null);
		return known ? new HelpTopic() : null;
	}
}
