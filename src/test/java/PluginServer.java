/*
 * Before each test it empties plugins/, starts a fresh server and loads the plug-in, keeping what
 * loading printed. run feeds console lines and returns their printed output for assertHas and
 * count.
 */
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import org.bukkit.Server;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Starts the stand-in server in an empty working folder and loads the plug-in from its plugin.yml. */
abstract class PluginServer {
	Server server;
	String enabled;

	@BeforeEach
	void start() throws IOException {
		if (new File("plugins").exists()) {
			try (Stream<Path> files = Files.walk(Path.of("plugins"))) {
				// Reverse order deletes the deepest paths first, so each folder is already empty
				// when its turn comes.
				files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
			}
		}
		server = new Server();
		// The plug-in folder comes from the system property plugin.folder.
		enabled = capture(() -> server.getPluginManager().loadPlugin(new File(System.getProperty("plugin.folder"))));
	}

	@AfterEach
	void stop() {
		capture(server::stop);
	}

	/** What the server prints while it runs these console lines. */
	String run(String... lines) {
		return capture(() -> {
			for (String line : lines) {
				server.console(line);
			}
		});
	}

	static String capture(Runnable action) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
		// The finally block restores System.out even if the action throws, so later output still
		// reaches the console.
		try {
			action.run();
		} finally {
			System.setOut(out);
		}
		return buffer.toString(StandardCharsets.UTF_8);
	}

	static void assertHas(String output, String... parts) {
		for (String part : parts) {
			assertTrue(output.contains(part), () -> "missing '" + part + "' in:\n" + output);
		}
	}

	static int count(String output, String part) {
		// Limit -1 keeps trailing empty pieces, so "a-b-" split on "-" gives three pieces and a
		// count of 2. Quoting makes characters like '[' literal.
		return output.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}
}
