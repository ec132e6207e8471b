// Minecraft server stand-in: loads the plug-in plugin.yml names, runs its commands and events.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server implements CommandSender {
    // Read by the plug-in's constructor, as the real class loader hands it on.
    public static Server loading;
    public final File dataFolder;
    public final Map<String, Command> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final JavaPlugin plugin;

    public Server(File pluginsFolder) throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        dataFolder = new File(pluginsFolder, (String) description.get("name"));
        ((Map<String, Map<String, String>>) description.get("commands"))
                .forEach((name, command) -> commands.put(name, new Command(name, command.get("usage"))));
        loading = this;
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.onLoad();
        plugin.onEnable();
    }

    public Server getPluginManager() {
        return this;
    }

    /**
     * The owner argument is ignored; Bukkit keeps each listener under its plugin.
     */
    public void registerEvents(Listener listener, JavaPlugin owner) {
        listeners.add(listener);
    }

    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    public void dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        // An unknown command name throws here, where Bukkit tells the sender that the command is
        // unknown.
        Command command = commands.get(words[0]);
        if (!command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
            sender.sendMessage(command.usage.replace("<command>", words[0]));
        }
    }

    public void stop() {
        plugin.onDisable();
    }

    public boolean hasPermission(String permission) {
        return true;
    }

    public void sendMessage(String message) {
        System.out.println("[to console] " + message);
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Server server = new Server(new File("plugins"));
        Player op = new Player(true);
        server.dispatchCommand(server, "cooker");
        server.dispatchCommand(new Player(false), "cooker");
        server.dispatchCommand(op, "cooker reload");
        List<ItemStack> drops = new ArrayList<>(Arrays.asList(new ItemStack(Material.RAW_BEEF)));
        server.callEvent(new EntityDeathEvent(new Cow(), drops));
        server.callEvent(new PlayerFishEvent(op, new Item(new ItemStack(Material.RAW_FISH, 1, (short) 1))));
        System.out.println("Cow drops: " + drops + "; inventory: " + op.getInventory());
        server.stop();
    }
}
