/*
 * Drives each command of the plug-in through console lines. It checks the texts players and the
 * console receive, the permission refusals, the usage texts and, through "info", the resulting
 * player state.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import Commands.CMD_Warp;

/** The plug-in's commands as players and the console type them. */
class CommandTest extends PluginServer {
	/**
	 * The no-permission text without the player prefix; assertions prepend a player's name to
	 * match that player's line.
	 */
	static final String NO_PERMISSION = "§7[§cSystem§7] §7Dazu besitzt du keine Permissions!";

	@Test
	void setspawnAndSpawn() throws IOException {
		// Runs in order: /spawn before any spawn exists, /setspawn without permission, setting the
		// spawn at 5 70 -3, an extra argument, a teleport of the plain player there, then /spawn
		// with an argument.
		String out = run("join Alice op", "join Bob", "chat Bob /spawn", "chat Bob /setspawn", "move Alice 5 70 -3", "chat Alice /setspawn",
				"chat Alice /setspawn hier", "chat Bob /spawn", "info Bob", "chat Bob /spawn jetzt");
		assertHas(out, "Bob: §7[§cSystem§7] §cEs wurde noch kein Spawn gesetzt!", "Bob: " + NO_PERMISSION, "Alice: §7[§cSystem§7] §aDer Spawn wurde erfolgreich gesetzt!",
				"Alice: §7[§cSystem§7] §7Nutze: §c/setspawn", "Bob: §7[§cSystem§7] §aDu wurdest zum Spawn teleportiert!", "Bob: at world 5.0 70.0 -3.0",
				"Bob: §7[§cSystem§7] §7Nutze: §c/spawn");
		// Overwrites the saved spawn with a world the server does not have, which must give the
		// unknown-world error.
		Files.writeString(Path.of("plugins/ServerEinstellungen/spawn.yml"), "world: nether\n");
		assertHas(run("chat Bob /spawn"), "Bob: §7[§cSystem§7] §4Error: §cDer Spawn führt zu einer unbekannten Welt!");
	}

	@Test
	void fix() {
		// Covers /f alone, a lower-case name matched to an online player, an offline name, and two
		// arguments, which get the usage text.
		String out = run("join Alice", "join Bob", "chat Alice /f", "chat Alice /f bob", "chat Alice /f Nobody", "chat Alice /f a b");
		assertHas(out, "Alice: §8[§4Fix§8] §aDu hast dich erfolgreich gefixt!", "Alice: §8[§4Fix§8] §aDu hast den Spieler Bob §agefixt!",
				"Alice: §8[§4Fix§8] §cDieser Spieler ist offline!", "Alice: §8[§4Fix§8] §7Bitte benutze: §c/f §7oder §c/f §8<§cSpieler§8>");
	}

	@Test
	void warpsAreSetListedUsedAndDeleted() {
		// Warps keep the case they were saved with but are found in any case ("MARKT") and are
		// listed in save order, and one player can send another. A player holding only the warp
		// permission can list warps but cannot set or delete them.
		String out = run("join Alice op", "join Bob servereinstellungen.warp", "move Alice 10 70 10", "chat Alice /warp set Markt", "chat Alice /warp set Hafen",
				"chat Alice /warp set Dock", "move Alice 0 0 0", "chat Alice /warp", "chat Alice /warp MARKT", "info Alice", "chat Alice /warp markt bob", "info Bob",
				"chat Alice /warp markt Nobody", "chat Alice /warp nirgends", "chat Alice /warp nirgends Bob", "chat Bob /warp set Bank", "chat Bob /warp del Markt");
		assertHas(out, "Alice: §8[§cWarp§8] §7Der Warp §bMarkt §7wurde erfolgreich gespeichert!", "Alice: §8[§cWarp§8] §7Folgende Warps: §bMarkt, Hafen, Dock\n",
				"Alice: §8[§cWarp§8] §aDu wurdest zum Warp §bMarkt §ateleportiert!", "Alice: at world 10.0 70.0 10.0",
				"Bob: §8[§cWarp§8] §aDu wurdest von §bAlice §azum Warp §cMarkt §ateleportiert!", "Alice: §8[§cWarp§8] §aDu hast den Spieler §bBob §azum Warp §cMarkt §ateleportiert!",
				"Bob: at world 10.0 70.0 10.0", "Alice: §8[§cWarp§8] §7Der Spieler §bNobody §7ist nicht online!", "Bob: " + NO_PERMISSION);
		// One missing-warp error comes from "/warp nirgends" and one from "/warp nirgends Bob".
		assertEquals(2, count(out, "Alice: §8[§cWarp§8] §cDieser Warp existiert nicht!"), out);
		// The two refusals come from the set and the delete attempts by the player who holds only
		// the warp permission.
		assertEquals(2, count(out, "Bob: " + NO_PERMISSION), out);
		// del, DELETE and remove all delete, matching the name in any case but echoing it as
		// typed. Deleting "Dock" a second time gives the does-not-exist error, and an empty list
		// prints the prefix with no names.
		out = run("chat Alice /warp del markt", "chat Alice /warp DELETE Hafen", "chat Alice /warp remove dock", "chat Alice /warp remove Dock", "chat Alice /warp",
				"chat Alice /warp markt", "chat Bob /warp");
		assertHas(out, "Alice: §8[§cWarp§8] §7Der Warp §bmarkt §7wurde erfolgreich gelöscht.", "§7Der Warp §bHafen §7wurde erfolgreich gelöscht.",
				"§7Der Warp §bdock §7wurde erfolgreich gelöscht.", "§4Error: §cDer Warp Dock existiert nicht und kann daher nicht gelöscht werden!",
				"Alice: §8[§cWarp§8] §7Folgende Warps: §b\n", "Alice: §8[§cWarp§8] §cDieser Warp existiert nicht!", "Bob: §8[§cWarp§8] §7Folgende Warps: §b\n");
		// A player without the warp permission cannot even list warps.
		assertHas(run("join Carl", "chat Carl /warp"), "Carl: " + NO_PERMISSION);
	}

	@Test
	void warpToAnUnloadedWorldIsRefused() {
		// Writes a warp straight into the static warp configuration, naming a world the server
		// does not have.
		CMD_Warp.warpscfg.set("mine.name", "Mine");
		CMD_Warp.warpscfg.set("mine.world", "nether");
		String out = run("join Alice op", "join Bob", "chat Alice /warp mine", "chat Alice /warp mine Bob", "info Alice", "info Bob");
		// Removed before the assertions so that the entry does not stay in the static
		// configuration.
		CMD_Warp.warpscfg.set("mine", null);
		assertEquals(2, count(out, "§8[§cWarp§8] §4Error: §cDer Warp Mine führt zu einer unbekannten Welt!"), out);
		// Both players stay at the join position 0 64 0.
		assertEquals(2, count(out, "at world 0.0 64.0 0.0"), out);
	}

	@Test
	void gamemode() {
		// "/gamemode 4" and "/gamemode 1 2" each give the usage text, hence the count of two.
		String out = run("join Alice op", "chat Alice /gamemode 2", "info Alice", "chat Alice /gamemode 0", "info Alice", "chat Alice /gamemode 4", "chat Alice /gamemode 1 2");
		assertHas(out, "Alice: §7[§cSystem§7] §7Dein Gamemode wurde auf §aADVENTURE §7gesetzt!", "gamemode ADVENTURE", "§aSURVIVAL §7gesetzt!", "gamemode SURVIVAL");
		assertEquals(2, count(out, "Alice: §7[§cSystem§7] §7Nutze: §c/gamemode §8<§c0§8/§c1§8/§c2§8/§c3§8>"), out);
	}

	@Test
	void suicide() {
		// "health 0.0" in the info line shows the kill; an argument gives the syntax error, and a
		// plain player is refused.
		String out = run("join Alice op", "join Bob", "chat Alice /suicide", "info Alice", "chat Alice /suicide jetzt", "chat Bob /suicide");
		assertHas(out, "Alice: §7[§cSystem§7] §aDu hast dich selbst getötet!", "[Broadcast] §7[§cSystem§7] §7Der Spieler §b§oAlice §7nahm sich gerade das Leben!",
				"health 0.0", "Alice: §7[§cSystem§7] §cFalscher Syntax!", "Bob: " + NO_PERMISSION);
	}

	@Test
	void kick() {
		// The reason is the remaining words joined with spaces plus a trailing space. '&' codes
		// are translated only on the kick screen, while the kicker sees "&cSpam" as typed; the
		// last info line finds the kicked player gone.
		String out = run("join Alice op", "join Bob", "chat Alice /kick Nobody Spam", "chat Alice /kick Bob", "chat Bob /kick Alice weg",
				"chat Alice /kick bob zu viel &cSpam", "info Bob");
		assertHas(out, "Alice: §7[§cSystem§7] §cDieser Spieler ist nicht online!", "Alice: §7[§cSystem§7] §7Benutze: §c/kick §8<§cSpieler§8> §8<§cGrund§8>",
				"Bob: " + NO_PERMISSION, "Alice: §8[§4KICK§8] §cDu hast den Spieler gekickt!", "Alice: §8[§4KICK§8] §7Grund: §bzu viel &cSpam \n",
				"Bob was kicked: §8[§cServer§8]\n§7Du wurdest gekickt!\n§7Grund: §bzu viel §cSpam \n", "[Broadcast] §8[§4KICK§8] §7Der Spieler §bBob §7wurde gekickt!",
				"Bob is not online.");
	}

	@Test
	void workbench() {
		// /workbench and /wb open the same workbench, and the wb permission alone is enough.
		String out = run("join Alice op", "join Bob", "join Carl servereinstellungen.wb", "chat Alice /workbench", "chat Carl /wb", "chat Alice /wb jetzt", "chat Bob /wb");
		assertHas(out, "Alice opens a workbench", "Carl opens a workbench", "Alice: §7[§cSystem§7] §7Nutze: §c/wb", "Bob: " + NO_PERMISSION);
	}

	@Test
	void fly() {
		// Two /fly calls switch both flags on and then off again.
		String out = run("join Alice op", "join Bob", "chat Alice /fly", "info Alice", "chat Alice /fly", "info Alice", "chat Alice /fly hoch", "chat Bob /fly");
		assertHas(out, "Alice: §7[§cSystem§7] §7Dein §b§oFly§8§o-§b§oMode §7wurde §a§oAKTIVIERT", "allow flight true, flying true",
				"§c§oDEAKTIVIERT", "allow flight false, flying false", "Alice: §7[§cSystem§7] §7Nutze: §c/fly", "Bob: " + NO_PERMISSION);
	}

	@Test
	void msg() {
		// A lower-case name reaches the online player, and both sides get the message with a
		// trailing space. An offline name gets the same text as /f.
		String out = run("join Alice op", "join Bob", "chat Alice /msg bob Hallo du", "chat Alice /msg Nobody hi", "chat Alice /msg Bob", "chat Bob /msg Alice hi");
		assertHas(out, "Alice: §8[§cMSG§8] §a Alice §7-> §cBob §8>> §bHallo du \n", "Bob: §8[§cMSG§8] §a Alice §7-> §cBob §8>> §bHallo du \n",
				"Alice: §8[§4Fix§8] §cDieser Spieler ist offline!", "Alice: §7[§cSystem§7] §7Nutze: §c/msg §8<§cSpieler§8> §8<§cMSG§8>", "Bob: " + NO_PERMISSION);
	}

	@Test
	void vanishSwitchesWithOneMessage() {
		// Switching vanish on hides the op from each other online player and sends the on message
		// once, not once per hidden player.
		String out = run("join Alice op", "join Bob", "join Carl", "chat Alice /v", "info Alice");
		assertEquals(1, count(out, "Alice: §7[§cSystem§7] §7Dein §b§oVanish§8§o-§b§oMode §7wurde §a§oAKTIVIERT"), out);
		assertEquals(1, count(out, "Nur du siehst dich im"), out);
		assertHas(out, "hidden from [Bob, Carl]");
		// Switching it off again leaves the op hidden from nobody.
		out = run("chat Alice /v", "info Alice", "chat Bob /v");
		assertEquals(1, count(out, "Alice: §7[§cSystem§7] §7Dein §b§oVanish§8§o-§b§oMode §7wurde §c§oDEAKTIVIERT"), out);
		assertHas(out, "hidden from []", "Bob: " + NO_PERMISSION);
	}

	@Test
	void kickallKicksEveryoneWithOneConfirmation() {
		// /kickall with a reason kicks every online player, the sender included, and confirms
		// once; without a reason it gives the usage text.
		String out = run("join Alice op", "join Bob", "join Carl", "chat Bob /kickall Raus", "chat Alice /kickall", "chat Alice /kickall Wartung", "info Bob");
		assertEquals(1, count(out, "Alice: §7[§cSystem§7] §aDu hast erfolgreich alle vom Server gekickt!"), out);
		assertEquals(1, count(out, "Alice: §7[§cSystem§7] §7Grund: §bWartung"), out);
		assertHas(out, "Bob: " + NO_PERMISSION, "Alice: §7[§cSystem§7] §7Benutze: §c/kickall §8<§cGrund§8>", "Alice was kicked: Wartung",
				"Bob was kicked: Wartung", "Carl was kicked: Wartung", "Bob is not online.");
	}

	@Test
	void broadcastFromPlayerAndConsole() {
		// The console can broadcast too and gets its own confirmation; a refused player's text
		// must not appear in any broadcast.
		String out = run("join Alice op", "join Bob", "chat Alice /broadcast Hallo &aalle", "broadcast Vom Server", "chat Bob /broadcast x");
		assertHas(out, "[Broadcast] §8[§bBroadCast§8] §7Hallo §aalle \n", "Alice: §7[§cSystem§7] §7Du hast eine §b§oBroadcast§8§o-§b§oMessage §7gesendet!",
				"[Broadcast] §8[§bBroadCast§8] §7Vom Server \n", "CONSOLE: §7[§cSystem§7] §7BroadCast§8-§7Message: §bVom Server", "Bob: " + NO_PERMISSION);
		assertFalse(out.contains("§7x"), out);
	}

	@Test
	void teamListsOnlineTeamByRank() {
		// A member holding two rank permissions is listed once, under the higher rank, and names
		// within a rank follow join order.
		assertHas(run("join Bob", "chat Bob /team"), "Bob: §7[§cSystem§7] §cEs ist kein Teammitglied online!");
		String out = run("join Ann servereinstellungen.admin servereinstellungen.sup", "join Mo servereinstellungen.mod servereinstellungen.sup",
				"join Sue servereinstellungen.sup", "join Sid servereinstellungen.sup", "chat Bob /team");
		assertHas(out, "Bob: §7[§cSystem§7] §7Folgende Teammitglieder sind online:\nBob: §4Admin§8: §bAnn\nBob: §cModerator§8: §bMo\nBob: §1Supporter§8: §bSue§7, §bSid\n");
	}

	@Test
	void tp() {
		// One name teleports the sender to that player, and two names move the first player to the
		// second. Unknown first and second names give different texts, and no name gives the usage
		// text.
		String out = run("join Alice op", "join Bob", "join Carl servereinstellungen.sup", "move Bob 1 2 3", "move Carl 7 8 9", "chat Alice /tp bob", "info Alice",
				"chat Carl /tp Bob Carl", "info Bob", "chat Alice /tp Nobody", "chat Alice /tp Bob Nobody", "chat Alice /tp", "chat Bob /tp Alice");
		assertHas(out, "Alice: §7[§cSystem§7] §7Du wurdest zu §b Bob §7tteleportiert!", "Alice: at world 1.0 2.0 3.0",
				"Carl: §7[§cSystem§7] §bBob §7wurde zu §cCarl §7teleportiert.", "Bob: at world 7.0 8.0 9.0", "Alice: §7[§cSystem§7] §b Nobody §7ist nicht online!",
				"Alice: §8[§4Fix§8] §cDieser Spieler ist offline!", "Alice: §7[§cSystem§7] §7Nutze: §c/tp §8<§cSpieler§8> §8<§cTarget§8>", "Bob: " + NO_PERMISSION);
	}

	@Test
	void tpall() {
		// The mod permission is enough for /tpall, which moves every other player to the sender's
		// position 4 5 6.
		String out = run("join Alice servereinstellungen.mod", "join Bob", "join Carl", "move Alice 4 5 6", "chat Bob /tpall", "chat Alice /tpall", "info Bob", "info Carl");
		assertHas(out, "Bob: " + NO_PERMISSION, "[Broadcast] §7[§cSystem§7] §7Alle Spieler wurden zu §bAlice §7teleportiert!",
				"Alice: §7[§cSystem§7] §aDu hast alle Spieler zu dir teleportiert!", "Bob: at world 4.0 5.0 6.0", "Carl: at world 4.0 5.0 6.0");
	}
}
