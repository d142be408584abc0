// Stands in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final File file;
	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();

	public FileConfiguration(File file) {
		this.file = file;
		try {
			if (file.exists()) values.putAll(new Yaml().load(Files.readString(file.toPath())));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public String getString(String path) {
		// Ignores defaults, unlike Bukkit.
		return (String) values.get(path);
	}

	public int getInt(String path) {
		return values.get(path) instanceof Number number ? number.intValue() : 0;
	}

	public void set(String path, Object value) {
		// Stores the path as one flat key, whereas Bukkit splits it at dots into nested sections.
		values.put(path, value);
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean value) {
		if (value) defaults.forEach(values::putIfAbsent);
	}

	public void save() {
		file.getParentFile().mkdirs();
		try {
			Files.writeString(file.toPath(), new Yaml().dumpAsMap(values));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
