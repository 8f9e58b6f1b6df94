/*
 * Checks the plug-in's chat handling through console lines: word masking with one warning per
 * word, the @team channel, the answers and the penalty for fake or forbidden commands, and the
 * reply to unknown commands.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.junit.jupiter.api.Test;

/** The chat filter, team chat, the fake-command detector and the unknown-command answer. */
class ChatTest extends PluginServer {

	@Test
	void blockedWordsAreMaskedWithOneWarningEach() {
		// Each blocked word becomes as many '#' as it has letters, for example nine for
		// "Hurensohn", and there must be exactly three warnings for the three words.
		String out = run("join Bob", "chat Bob du noob, fick dich, Hurensohn");
		assertHas(out, "[Broadcast] <Bob> du ####, #### dich, #########", "Bob: §7[§cSystem§7] §7Achte auf deine Wortwahl! §8(§anoob§8)",
				"§8(§afick§8)", "§8(§aHurensohn§8)");
		assertEquals(3, count(out, "Achte auf deine Wortwahl!"), out);
	}

	@Test
	void teamChatReachesOnlyReaders() {
		// Only a sender with teamchat.send reaches the team channel; a player without it sends
		// "@team" as ordinary chat.
		String out = run("join Tom teamchat.send", "join Rita teamchat.read", "join Bob", "chat Tom @team Treffen", "chat Bob @team hallo");
		assertHas(out, "Rita: §8[§4Team§8] §aTom §8>>§7 Treffen", "[Broadcast] <Bob> @team hallo");
		assertFalse(out.contains("Tom @team Treffen") || out.contains("Bob: §8[§4Team"), out);
		// Cancels every chat at LOWEST priority under the plug-in and expects nothing broadcast,
		// so no later listener of the plug-in may undo the cancel.
		server.getPluginManager().registerEvents(new Listener() {
			@EventHandler(priority = EventPriority.LOWEST)
			void mute(AsyncPlayerChatEvent e) {
				e.setCancelled(true);
			}
		}, server.getPluginManager().getCommand("team").getPlugin());
		assertFalse(run("chat Bob hallo").contains("<Bob> hallo"));
	}

	@Test
	void detectorAnswersFakeCommandsUnlessOpAndAdmin() {
		// Each row holds the typed line, part of the fake answer, and the command name the
		// detector notice must show; for example, /ver is reported as /versions.
		String[][] answers = {{"/icanhasbukkit", "§aDer Server läuft auf der Version §7§oTrolololol", "/icanhasbukkit"},
				{"/version", "§aDer Server läuft auf der Version", "/versions"}, {"/ver", "§aDer Server läuft auf der Version", "/versions"},
				{"/op Bob", "§7§o[§7§oBob§7§o: Opped §7§oBob§7§o]", "/op"}, {"/gamemode 1", "§7Dein Gamemode wurde auf §aCREATIVE §7gesetzt!", "/gamemode"},
				{"/help", "§7Also Mal ehrlich... Musst du das wissen?", "/help"}, {"/PL", "§7Hey, schöner Tag oder?", "/plugins"},
				{"/plugins", "§7Hey, schöner Tag oder?", "/plugins"}, {"/stop", "§cStimmt ja, du bist der Lappen!", "/stop"},
				{"/me x", "§7Ich glaube, du möchtest griefen...", "/me"}};
		// The first player has the admin permission but is not op and is still caught; the op is
		// expected to pass through.
		run("join Bob servereinstellungen.admin", "join Alice op");
		for (String[] answer : answers) {
			String out = run("chat Bob " + answer[0], "info Bob");
			assertHas(out, "Bob: §7", answer[1], "§7Der Spieler §bBob §7hat gerade den Command §c§o" + answer[2] + " §7ausgeführt.", "Griefer der keine Hobbys hat");
			// The fake answer replaces the real command, so there is neither an unknown-command
			// reply nor a real game mode change.
			assertFalse(out.contains("Unknown command") || out.contains("existiert nicht") || out.contains("gamemode CREATIVE"), out);
		}
		assertHas(run("info Bob"), "effects [BLINDNESS 10000 ticks amplifier 120, WEAKNESS 10000 ticks amplifier 120, HUNGER 10000 ticks amplifier 120, WITHER 10000 ticks amplifier 120]");
		String out = run("chat Alice /ver", "chat Alice /gamemode 1", "info Alice");
		assertFalse(out.contains("Detector"), out);
		assertHas(out, "gamemode CREATIVE");
	}

	@Test
	void commandWithoutHelpTopicIsUnknown() {
		// A command with no help topic gets the plug-in's reply once; /WB, a real command typed in
		// another case, gets the no-permission text instead.
		String out = run("join Bob", "chat Bob /foo bar", "chat Bob /WB now");
		assertHas(out, "Bob: §7§l[§b§l!§7§l] §7Der Command existiert nicht! §8[§c/foo§8]", "Bob: §7[§cSystem§7] §7Dazu besitzt du keine Permissions!");
		assertEquals(1, count(out, "existiert nicht"), out);
		assertFalse(out.contains("Unknown command"), out);
	}
}
