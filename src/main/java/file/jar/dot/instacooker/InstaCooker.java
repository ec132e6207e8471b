/*
 * Main plugin class. It stores itself in a static field when loaded, so the listener and command
 * can reach the configuration through getInstance. On enable it registers both, then adds defaults
 * for the per-mob toggles and chat messages and saves them.
 */
package file.jar.dot.instacooker;

import file.jar.dot.instacooker.commands.CookerCommand;
import file.jar.dot.instacooker.listeners.MobListener;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class InstaCooker extends JavaPlugin {
    public FileConfiguration config = getConfig();
    public static InstaCooker plugin;

    @Override
    public void onLoad() {
        // Set in onLoad, before onEnable registers the listener and command that read the config
        // through this field.
        plugin = this;
    }

    @Override
    public void onEnable() {
        //Register Events.
        this.getServer().getPluginManager().registerEvents(new MobListener(), this);

        //Register Commands.
        this.getCommand("cooker").setExecutor(new CookerCommand());

        //Add Configuration Defaults.
        config.addDefault("Mobs.Chicken.Enabled", true);
        config.addDefault("Mobs.Cow.Enabled", true);
        config.addDefault("Mobs.Pig.Enabled", true);
        config.addDefault("Mobs.Sheep.Enabled", true);
        config.addDefault("Mobs.Rabbit.Enabled", true);

        config.addDefault("Messages.Usage", "&6&lInstaCooker &8&l» &7/cooker reload");
        config.addDefault("Messages.No-Permission", "&6&lInstaCooker &8&l» &cYou do not have permission.");
        config.addDefault("Messages.Config-Reloaded", "&6&lInstaCooker &8&l» &aConfiguration file reloaded.");

        // Writes the defaults above into the saved file for any missing keys, while values already
        // in the file stay as they are.
        config.options().copyDefaults(true);
        this.saveConfig();
    }

    @Override
    public void onDisable() {
        this.saveDefaultConfig();
    }

    public static InstaCooker getInstance() {
        return plugin;
    }
}
