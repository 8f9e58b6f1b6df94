import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

/** Enabling, the rank team and tags on join and quit, the admin boots, the developer account, /reload. */
class MainTest extends PluginServer {

	@Test
	void enablesWithTeamsCommandsAndListeners() {
		assertHas(enabled, "ServerEinstellungen mit der Version §b1.0 §7geladen!", "§7Das Plugin wurde von §b[BeispielDev] §7programmiert.", "Scoreboard aktiviert");
		assertFalse(enabled.contains("Could not"), enabled);
		assertHas(run("join Alice op", "info Alice"), "§8[§4Admin§8]§4 Alice §7hat den Server betreten", "team 0000Admin prefix §4Admin §8| §4");
	}
}
