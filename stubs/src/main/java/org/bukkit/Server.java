// Stand-in for a Minecraft server: holds the players and the world "world", loads plug-ins from
// plugins/, fires their events, runs their commands and reads console lines (see README.md).
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.help.HelpMap;
import org.bukkit.plugin.PluginManager;

public class Server {
	private final List<Player> players = new ArrayList<>();
	private final Map<String, World> worlds = new HashMap<>();
	private final Map<UUID, String> names = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final HelpMap helpMap = new HelpMap();
	private final CommandSender console = message -> System.out.println("CONSOLE: " + message);

	public Server() {
		new File("plugins").mkdirs();
		worlds.put("world", new World("world"));
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws IOException {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
		Server server = new Server();
		for (File jar : new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"))) {
			server.getPluginManager().loadPlugin(jar);
		}
		System.out.println("Done. Lines: join, chat, move, info, ping, quit, stop, or a console command.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null) {
			try {
				if (!line.isBlank() && !server.console(line.trim())) {
					break;
				}
			} catch (RuntimeException e) {
				System.out.println("Cannot run '" + line + "': " + e);
			}
		}
		server.stop();
	}

	/** Runs one console line; false after "stop". */
	public boolean console(String line) {
		String[] words = line.split(" ");
		if (words[0].equals("stop")) {
			return false;
		}
		if (words[0].equals("join")) {
			join(words);
			return true;
		}
		if (words[0].equals("ping")) {
			ServerListPingEvent ping = new ServerListPingEvent("A Minecraft Server");
			callEvent(ping);
			System.out.println("MOTD: " + ping.getMotd());
			return true;
		}
		if (!Set.of("chat", "move", "info", "quit").contains(words[0])) {
			dispatch(console, line);
			return true;
		}
		Player p = getPlayer(words[1]);
		if (p == null) {
			System.out.println(words[1] + " is not online.");
		} else if (words[0].equals("chat")) {
			chat(p, line.split(" ", 3)[2]);
		} else if (words[0].equals("move")) {
			Location to = new Location(p.getLocation().getWorld(), Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
			to.setYaw(p.getLocation().getYaw());
			to.setPitch(p.getLocation().getPitch());
			p.teleport(to);
		} else if (words[0].equals("info")) {
			System.out.println(p.info());
		} else {
			quit(p);
		}
		return true;
	}

	/** join name [op] [uuid] [permission...] */
	private void join(String[] words) {
		if (getPlayer(words[1]) != null) {
			System.out.println(words[1] + " is already online.");
			return;
		}
		UUID uuid = offlineUuid(words[1]);
		boolean op = false;
		Set<String> permissions = new HashSet<>();
		for (String word : Arrays.asList(words).subList(2, words.length)) {
			if (word.equals("op")) {
				op = true;
			} else if (word.matches("\\p{XDigit}{8}(-\\p{XDigit}{4}){3}-\\p{XDigit}{12}")) {
				uuid = UUID.fromString(word);
			} else {
				permissions.add(word);
			}
		}
		Player p = new Player(words[1], uuid, op, permissions, new Location(worlds.get("world"), 0, 64, 0));
		names.put(uuid, p.getName());
		players.add(p);
		PlayerJoinEvent join = new PlayerJoinEvent(p, "§e" + p.getName() + " joined the game");
		callEvent(join);
		if (join.getJoinMessage() != null) {
			broadcastMessage(join.getJoinMessage());
		}
	}

	/** A line typed by a player: a command when it starts with '/', else chat. */
	public void chat(Player p, String text) {
		if (text.startsWith("/")) {
			PlayerCommandPreprocessEvent command = new PlayerCommandPreprocessEvent(p, text);
			callEvent(command);
			if (!command.isCancelled()) {
				dispatch(p, command.getMessage().substring(1));
			}
		} else {
			AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(p, text);
			callEvent(chat);
			if (!chat.isCancelled()) {
				broadcastMessage("<" + p.getName() + "> " + chat.getMessage());
			}
		}
	}

	private void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		PluginCommand command = getPluginCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		try {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			sender.sendMessage("An internal error occurred while attempting to perform this command");
			e.printStackTrace();
		}
	}

	/** The player leaves, kicked or not. */
	public void quit(Player p) {
		if (!players.contains(p)) {
			return;
		}
		PlayerQuitEvent quit = new PlayerQuitEvent(p, "§e" + p.getName() + " left the game");
		callEvent(quit);
		players.remove(p);
		if (quit.getQuitMessage() != null) {
			broadcastMessage(quit.getQuitMessage());
		}
	}

	public void stop() {
		System.out.println("Stopping the server");
		pluginManager.disablePlugins();
	}

	private void callEvent(Event event) {
		pluginManager.callEvent(event);
	}

	public List<Player> getOnlinePlayers() {
		// Returns a copy of the list, whereas Bukkit returns a view backed by the online players.
		return new ArrayList<>(players);
	}

	public Player getPlayer(String name) {
		// Only a whole name, in any case, matches here; Bukkit's getPlayer also accepts the start
		// of a name.
		return players.stream().filter(p -> p.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
	}

	public OfflinePlayer getOfflinePlayer(String name) {
		Player online = getPlayer(name);
		if (online != null) {
			return online;
		}
		UUID uuid = offlineUuid(name);
		names.put(uuid, name);
		return new OfflinePlayer(name, uuid);
	}

	public OfflinePlayer getOfflinePlayer(UUID uuid) {
		return new OfflinePlayer(names.get(uuid), uuid);
	}

	private static UUID offlineUuid(String name) {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public World getWorld(String name) {
		return worlds.get(name);
	}

	public void broadcastMessage(String message) {
		// Only prints the line, whereas Bukkit sends it to the players and the console and returns
		// how many received it.
		System.out.println("[Broadcast] " + message);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public PluginCommand getPluginCommand(String name) {
		return pluginManager.getCommand(name);
	}

	public HelpMap getHelpMap() {
		return helpMap;
	}
}
