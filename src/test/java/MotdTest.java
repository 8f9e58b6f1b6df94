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
}
