// Bukkit API stand-in: a YAML file's values, and defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private final Map<String, Object> root = new LinkedHashMap<>();
    private boolean copyDefaults;

    /**
     * Bukkit has no such constructor; a missing or empty file gives no values.
     */
    public FileConfiguration(File file) throws IOException {
        if (file.length() > 0) {
            root.putAll(new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8")));
        }
    }

    public void addDefault(String path, Object value) {
        defaults.put(path, value);
    }

    public FileConfiguration options() {
        return this;
    }

    public void copyDefaults(boolean value) {
        copyDefaults = value;
    }

    private Object get(String path) {
        Object node = root;
        for (String key : path.split("\\.")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node == null ? defaults.get(path) : node;
    }

    public String getString(String path) {
        // A non-string value throws here; Bukkit's getString returns its toString.
        return (String) get(path);
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    public Path save(File file) throws IOException {
        if (copyDefaults) {
            defaults.forEach((path, value) -> {
                String[] keys = path.split("\\.");
                Map<String, Object> section = root;
                for (int i = 0; i < keys.length - 1; i++) {
                    section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
                }
                section.putIfAbsent(keys[keys.length - 1], value);
            });
        }
        file.getParentFile().mkdirs();
        return Files.write(file.toPath(), new Yaml().dumpAsMap(root).getBytes("UTF-8"));
    }
}
