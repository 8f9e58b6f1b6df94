/*
 * Checks /setmotd, which sets the two MOTD lines, and the MOTD a server-list ping then shows.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** /setmotd and the MOTD that a server-list ping shows. */
class MotdTest extends PluginServer {

	@Test
	void pingShowsBothLinesOnceSet() {
		String out = run("join Alice op", "chat Alice /setmotd 1 &aWillkommen auf", "ping");
		assertHas(out, "Alice: §8[§cMOTD§8] §aDas Motd wurde aktualisiert!", "§7Neuer Motd §8(§3Zeile 1§8): §r §aWillkommen auf",
				"MOTD: §7Das Motd wird geändert...");
		assertHas(run("chat Alice /setmotd 2 unserem Server", "ping"), "MOTD:  §aWillkommen auf\n unserem Server");
	}

	@Test
	void setmotdRefusesConsoleStrangersAndBadLines() {
		assertHas(run("setmotd 1 Hallo"), "CONSOLE: §8[§cMOTD§8] §cDu musst ein Spieler sein!");
		assertHas(run("join Bob", "chat Bob /setmotd 1 Hallo"), "Bob: §8[§cMOTD§8] §cDu besitzt keine Rechte!");
		String out = run("join Alice op", "chat Alice /setmotd 3 Hallo", "chat Alice /setmotd 1", "ping");
		assertEquals(2, count(out, "§7Bitte benutze: §c/setmotd §8<§cZeile §8(§c1§8/§c2§8)> §8<§cMOTD§8>"), out);
		assertHas(out, "MOTD: §7Das Motd wird geändert...");
	}
}
