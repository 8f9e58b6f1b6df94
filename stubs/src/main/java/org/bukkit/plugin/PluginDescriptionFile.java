// Stand-in for the Bukkit API: what a plug-in's plugin.yml says of it, read through SnakeYAML.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final String name, version, main;
	private final List<String> authors = new ArrayList<>();
	private final Map<String, List<String>> commands = new LinkedHashMap<>();

	public PluginDescriptionFile(InputStream in) {
		Map<String, Object> yml = new Yaml().load(in);
		// A missing name, version or main becomes the text "null" here; Bukkit rejects such a
		// plugin.yml.
		name = String.valueOf(yml.get("name"));
		version = String.valueOf(yml.get("version"));
		main = String.valueOf(yml.get("main"));
		if (yml.get("author") != null) {
			authors.add(yml.get("author").toString());
		}
		authors.addAll(asList(yml.get("authors")));
		Map<?, ?> declared = yml.get("commands") instanceof Map<?, ?> map ? map : Map.of();
		declared.forEach((command, settings) -> commands.put(command.toString(),
				asList(settings instanceof Map<?, ?> map ? map.get("aliases") : null)));
	}

	/** A YAML value given as one item or as a list. */
	private static List<String> asList(Object value) {
		List<String> list = new ArrayList<>();
		if (value instanceof List<?> items) {
			items.forEach(item -> list.add(item.toString()));
		} else if (value != null) {
			list.add(value.toString());
		}
		return list;
	}

	public String getName() {
		return name;
	}

	public String getVersion() {
		return version;
	}

	public String getMain() {
		return main;
	}

	public List<String> getAuthors() {
		return authors;
	}

	/** Each declared command with its aliases. */
	public Map<String, List<String>> getCommands() {
		return commands;
	}
}
