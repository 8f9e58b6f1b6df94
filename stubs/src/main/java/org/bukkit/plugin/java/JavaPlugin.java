// Stand-in for the Bukkit API: the base of a plug-in's main class.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
	private PluginDescriptionFile description;

	/** Called by the plug-in manager when it creates the plug-in. */
	public final void initialize(PluginDescriptionFile description) {
		this.description = description;
	}

	@Override
	public PluginDescriptionFile getDescription() {
		return description;
	}

	/** This plug-in's command of that name, or null when its plugin.yml does not declare it. */
	public PluginCommand getCommand(String name) {
		PluginCommand command = Bukkit.getServer().getPluginCommand(name);
		return command != null && command.getPlugin() == this ? command : null;
	}

	@Override
	public void onEnable() {
	}

	@Override
	public void onDisable() {
	}
}
