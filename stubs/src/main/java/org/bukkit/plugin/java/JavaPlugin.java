// Bukkit API stand-in: handed its server and data folder while it is built.
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
    private final Server server = Server.loading;
    private final File configFile = new File(server.dataFolder, "config.yml");
    private FileConfiguration config;

    public void onLoad() {
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Server getServer() {
        return server;
    }

    public Command getCommand(String name) {
        return server.commands.get(name);
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        // Unlike Bukkit, this sets no defaults from the jar's config.yml.
        config = unchecked(() -> new FileConfiguration(configFile));
    }

    public void saveConfig() {
        // Bukkit logs a failed save; this throws IllegalStateException.
        unchecked(() -> getConfig().save(configFile));
    }

    public void saveDefaultConfig() {
        if (!configFile.exists()) {
            unchecked(() -> Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath()));
        }
    }

    private static <T> T unchecked(Callable<T> action) {
        try {
            return action.call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
