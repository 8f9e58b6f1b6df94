/*
 * Checks what enabling prints, the rank tags and scoreboard teams given on join and quit, the
 * boots for admins, the announcement of one account, and /reload.
 */
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

/** Enabling, the rank team and tags on join and quit, the admin boots, the developer account, /reload. */
class MainTest extends PluginServer {

	@Test
	void enablesWithTeamsCommandsAndListeners() {
		// enabled holds what loading printed before this test's first line.
		assertHas(enabled, "ServerEinstellungen mit der Version §b1.0 §7geladen!", "§7Das Plugin wurde von §b[BeispielDev] §7programmiert.", "Scoreboard aktiviert");
		assertFalse(enabled.contains("Could not"), enabled);
		// An op with no rank permission is expected to get the admin tag and the admin team.
		assertHas(run("join Alice op", "info Alice"), "§8[§4Admin§8]§4 Alice §7hat den Server betreten", "team 0000Admin prefix §4Admin §8| §4");
	}

	@Test
	void highestRankGivesTeamJoinAndQuitTag() {
		// With several rank permissions the highest one wins: admin over premium, and mod over
		// sup. Team names count up from 0000 for admin to 0004 for a plain player.
		String out = run("join Ann servereinstellungen.premium servereinstellungen.admin", "join Mo servereinstellungen.sup servereinstellungen.mod",
				"join Sue servereinstellungen.sup", "join Pia servereinstellungen.premium", "join Sam",
				"info Ann", "info Mo", "info Sue", "info Pia", "info Sam", "quit Ann", "quit Mo", "quit Sue", "quit Pia", "quit Sam");
		assertHas(out, "§8[§4Admin§8]§4 Ann §7hat den Server betreten", "§8[§cModerator§8]§b Mo §7hat den Server betreten",
				"§8[§1Supporter§8]§c Sue §7hat den Server betreten", "§8[§6Premium§8]§6 Pia §7hat den Server betreten",
				"§7[§3Spieler§7]§a Sam §7hat den Server betreten",
				"Ann: at", "team 0000Admin", "team 0001Moderator", "team 0002Sup", "team 0003Premium", "team 0004Spieler",
				"§8[§4Admin§8]§4 Ann §7hat den Server verlassen", "§8[§cModerator§8]§b Mo §7hat den Server verlassen",
				"§8[§1Supporter§8]§c Sue §7hat den Server verlassen", "§8[§6Premium§8]§6 Pia §7hat den Server verlassen",
				"§7[§3Spieler§7]§a Sam §7hat den Server verlassen");
	}

	@Test
	void adminsGetTheBoots() {
		// Only the admin gets the boots and their message; the plain player's info line shows the
		// defaults a player starts with.
		String out = run("join Alice servereinstellungen.admin", "join Bob", "info Alice", "info Bob");
		assertHas(out, "Alice: §8[§4Boots§8] §7Deine §4§oAdmin§8§o-§4§oBoots §7wurden dir erfolgreich gesetzt!",
				"boots 1 DIAMOND_BOOTS \"§4Admin§8-§4Boots\" [§7Die einzigen wahren Schuhe von den Admins!, §7Nur heute... kostenlos für die Admins. :p]",
				"Bob: at world 0.0 64.0 0.0 (yaw 0.0, pitch 0.0), gamemode SURVIVAL, allow flight false, flying false, health 20.0, boots none");
		assertFalse(out.contains("Bob: §8[§4Boots"), out);
	}

	@Test
	void developerAccountIsAnnounced() {
		// A player with the name-derived UUID gets no announcement, while one joined with an
		// explicit UUID gets both the join and the quit line.
		String out = run("join Bob", "quit Bob");
		assertFalse(out.contains("DevAccount"), out);
		assertHas(run("join Dev 00000000-0000-0000-0000-000000000000", "quit Dev"),
				"§bDevAccount§7, der Programmierer jointe dem Server.", "§bDevAccount§7, der Programmierer verlies den Server.");
	}

	@Test
	void reloadFromAnOpReloadsThePlugin() {
		// Both spellings, typed by an op, must print the warnings, disable and re-enable the
		// plug-in, and report the reload.
		for (String command : new String[] {"/reload", "/RL"}) {
			assertHas(run("join Alice op", "chat Alice " + command, "quit Alice"), "§7Der Server wird nun reloaded!", "§7Bitte nicht bewegen",
					"§7Dies kann bis zu §a2 §7Minuten dauern!", "ServerEinstellungen wurden gestoppt.", "Scoreboard aktiviert", "§7Der Server wurde reloaded!");
		}
		// Neither a non-op nor an op adding an argument triggers a reload; both reach the server,
		// which has no reload command and answers Unknown command.
		String out = run("join Bob", "chat Bob /reload", "join Alice op", "chat Alice /reload confirm");
		assertFalse(out.contains("reloaded"), out);
		assertHas(out, "Bob: Unknown command", "Alice: Unknown command");
	}
}
