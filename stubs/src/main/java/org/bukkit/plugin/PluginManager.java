// Stand-in for the Bukkit API: loads plug-ins from a jar or class folder by their plugin.yml,
// keeps their commands and hands events to their listeners.
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private record Handler(Plugin plugin, Listener listener, Method method, EventPriority priority, boolean ignoreCancelled) {
	}

	private final List<Handler> handlers = new ArrayList<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<JavaPlugin, File> plugins = new LinkedHashMap<>();

	/** Creates the plug-in's main class, gives it its description and commands, and enables it. */
	public void loadPlugin(File file) {
		try {
			URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
			PluginDescriptionFile description;
			try (InputStream in = loader.findResource("plugin.yml").openStream()) {
				description = new PluginDescriptionFile(in);
			}
			JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
			plugin.initialize(description);
			description.getCommands().forEach((name, aliases) -> {
				PluginCommand command = new PluginCommand(name, plugin);
				commands.put(name.toLowerCase(), command);
				aliases.forEach(alias -> commands.put(alias.toLowerCase(), command));
			});
			plugins.put(plugin, file);
			System.out.println("[" + description.getName() + "] Enabling " + description.getName() + " v" + description.getVersion());
			plugin.onEnable();
		} catch (Exception | LinkageError e) {
			System.out.println("Could not load the plug-in in " + file + ": " + e);
			e.printStackTrace();
		}
	}

	public void disablePlugins() {
		// Disables in load order; Bukkit disables the last loaded plug-in first.
		for (JavaPlugin plugin : plugins.keySet()) {
			System.out.println("[" + plugin.getDescription().getName() + "] Disabling " + plugin.getDescription().getName());
			plugin.onDisable();
		}
		plugins.clear();
		handlers.clear();
		commands.clear();
	}

	/** Disables the plug-ins and loads them again from the same place. */
	public void reload() {
		List<File> files = new ArrayList<>(plugins.values());
		disablePlugins();
		files.forEach(this::loadPlugin);
	}

	/** A command by its name or an alias, in any case. */
	public PluginCommand getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		// Only the listener class's own methods are scanned; Bukkit also takes public inherited
		// handlers.
		for (Method method : listener.getClass().getDeclaredMethods()) {
			EventHandler handler = method.getAnnotation(EventHandler.class);
			if (handler != null && method.getParameterCount() == 1) {
				method.setAccessible(true);
				handlers.add(new Handler(plugin, listener, method, handler.priority(), handler.ignoreCancelled()));
			}
		}
	}

	/** Each handler of the event's type, LOWEST priority first, over a copy of the list; one that ignores cancelled events is skipped once it is cancelled. */
	public void callEvent(Event event) {
		List<Handler> sorted = new ArrayList<>(handlers);
		sorted.sort(Comparator.comparing(Handler::priority));
		for (Handler handler : sorted) {
			if (!handler.method.getParameterTypes()[0].isInstance(event) || handler.ignoreCancelled && event instanceof Cancellable cancellable && cancellable.isCancelled()) {
				continue;
			}
			try {
				handler.method.invoke(handler.listener, event);
			} catch (InvocationTargetException | IllegalAccessException e) {
				System.out.println("Could not pass " + event.getClass().getSimpleName() + " to " + handler.plugin.getDescription().getName() + ": " + e.getCause());
				e.printStackTrace();
			}
		}
	}
}
