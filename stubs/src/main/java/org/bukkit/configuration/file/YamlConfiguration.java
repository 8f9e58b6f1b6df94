// Stand-in for the Bukkit API: a configuration read from and written to a YAML file through
// SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	/** The file's values; empty when the file is missing or empty. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
			// Malformed YAML throws out of here; Bukkit logs it and returns an empty
			// configuration.
			read(cfg, new Yaml().load(in));
		} catch (NoSuchFileException e) {
			// a missing file is an empty configuration
		} catch (IOException e) {
			e.printStackTrace();
		}
		return cfg;
	}

	private static void read(ConfigurationSection section, Object yaml) {
		if (yaml instanceof Map<?, ?> map) {
			map.forEach((key, value) -> {
				if (value instanceof Map) {
					ConfigurationSection child = new ConfigurationSection();
					read(child, value);
					section.set(key.toString(), child);
				} else {
					section.set(key.toString(), value);
				}
			});
		}
	}

	private static Map<String, Object> write(ConfigurationSection section) {
		Map<String, Object> map = new LinkedHashMap<>();
		for (String key : section.getKeys(false)) {
			Object value = section.get(key);
			map.put(key, value instanceof ConfigurationSection child ? write(child) : value);
		}
		return map;
	}

	/** Writes the values as YAML, making missing parent folders. */
	@Override
	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Files.writeString(file.toPath(), new Yaml(options).dump(write(this)), StandardCharsets.UTF_8);
	}
}
