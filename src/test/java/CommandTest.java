import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import Commands.CMD_Warp;

/** The plug-in's commands as players and the console type them. */
class CommandTest extends PluginServer {
	static final String NO_PERMISSION = "§7[§cSystem§7] §7Dazu besitzt du keine Permissions!";

	@Test
	void setspawnAndSpawn() throws IOException {
		String out = run("join Alice op", "join Bob", "chat Bob /spawn", "chat Bob /setspawn", "move Alice 5 70 -3", "chat Alice /setspawn",
				"chat Alice /setspawn hier", "chat Bob /spawn", "info Bob", "chat Bob /spawn jetzt");
		assertHas(out, "Bob: §7[§cSystem§7] §cEs wurde noch kein Spawn gesetzt!", "Bob: " + NO_PERMISSION, "Alice: §7[§cSystem§7] §aDer Spawn wurde erfolgreich gesetzt!",
				"Alice: §7[§cSystem§7] §7Nutze: §c/setspawn", "Bob: §7[§cSystem§7] §aDu wurdest zum Spawn teleportiert!", "Bob: at world 5.0 70.0 -3.0",
				"Bob: §7[§cSystem§7] §7Nutze: §c/spawn");
		Files.writeString(Path.of("plugins/ServerEinstellungen/spawn.yml"), "world: nether\n");
		assertHas(run("chat Bob /spawn"), "Bob: §7[§cSystem§7] §4Error: §cDer Spawn führt zu einer unbekannten Welt!");
	}

	@Test
	void gamemode() {
		String out = run("join Alice op", "chat Alice /gamemode 2", "info Alice", "chat Alice /gamemode 0", "info Alice", "chat Alice /gamemode 4", "chat Alice /gamemode 1 2");
		assertHas(out, "Alice: §7[§cSystem§7] §7Dein Gamemode wurde auf §aADVENTURE §7gesetzt!", "gamemode ADVENTURE", "§aSURVIVAL §7gesetzt!", "gamemode SURVIVAL");
		assertEquals(2, count(out, "Alice: §7[§cSystem§7] §7Nutze: §c/gamemode §8<§c0§8/§c1§8/§c2§8/§c3§8>"), out);
	}

	@Test
	void fly() {
		String out = run("join Alice op", "join Bob", "chat Alice /fly", "info Alice", "chat Alice /fly", "info Alice", "chat Alice /fly hoch", "chat Bob /fly");
		assertHas(out, "Alice: §7[§cSystem§7] §7Dein §b§oFly§8§o-§b§oMode §7wurde §a§oAKTIVIERT", "allow flight true, flying true",
				"§c§oDEAKTIVIERT", "allow flight false, flying false", "Alice: §7[§cSystem§7] §7Nutze: §c/fly", "Bob: " + NO_PERMISSION);
	}

	@Test
	void vanishSwitchesWithOneMessage() {
		String out = run("join Alice op", "join Bob", "join Carl", "chat Alice /v", "info Alice");
		assertEquals(1, count(out, "Alice: §7[§cSystem§7] §7Dein §b§oVanish§8§o-§b§oMode §7wurde §a§oAKTIVIERT"), out);
		assertEquals(1, count(out, "Nur du siehst dich im"), out);
		assertHas(out, "hidden from [Bob, Carl]");
		out = run("chat Alice /v", "info Alice", "chat Bob /v");
		assertEquals(1, count(out, "Alice: §7[§cSystem§7] §7Dein §b§oVanish§8§o-§b§oMode §7wurde §c§oDEAKTIVIERT"), out);
		assertHas(out, "hidden from []", "Bob: " + NO_PERMISSION);
	}

	@Test
	void kickallKicksEveryoneWithOneConfirmation() {
		String out = run("join Alice op", "join Bob", "join Carl", "chat Bob /kickall Raus", "chat Alice /kickall", "chat Alice /kickall Wartung", "info Bob");
		assertEquals(1, count(out, "Alice: §7[§cSystem§7] §aDu hast erfolgreich alle vom Server gekickt!"), out);
		assertEquals(1, count(out, "Alice: §7[§cSystem§7] §7Grund: §bWartung"), out);
		assertHas(out, "Bob: " + NO_PERMISSION, "Alice: §7[§cSystem§7] §7Benutze: §c/kickall §8<§cGrund§8>", "Alice was kicked: Wartung",
				"Bob was kicked: Wartung", "Carl was kicked: Wartung", "Bob is not online.");
	}

	@Test
	void teamListsOnlineTeamByRank() {
		assertHas(run("join Bob", "chat Bob /team"), "Bob: §7[§cSystem§7] §cEs ist kein Teammitglied online!");
		String out = run("join Ann servereinstellungen.admin servereinstellungen.sup", "join Mo servereinstellungen.mod servereinstellungen.sup",
				"join Sue servereinstellungen.sup", "join Sid servereinstellungen.sup", "chat Bob /team");
		assertHas(out, "Bob: §7[§cSystem§7] §7Folgende Teammitglieder sind online:\nBob: §4Admin§8: §bAnn\nBob: §cModerator§8: §bMo\nBob: §1Supporter§8: §bSue§7, §bSid\n");
	}
}
