/*
 * Builds a fresh Server over a JUnit temporary folder for each test and checks the plug-in's
 * behaviour through it: config defaults written on stop, the cooker command by permission and
 * after reload, and cooking of mob drops and fished items. start writes InstaCooker/config.yml
 * with Sheep disabled before the Server constructor loads and enables the plug-in. Commands go
 * through dispatchCommand and events through callEvent. Results are read back from the players'
 * recorded messages, the mutated drop lists, the caught items and the inventory.
 */
package file.jar.dot.instacooker;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class InstaCookerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Path config;

    // Starts the plug-in with Sheep disabled in its config.yml.
    private Server start() throws Exception {
        // Written before the Server is built, since its constructor enables the plug-in and so
        // reads this file.
        config = folder.newFolder("InstaCooker").toPath().resolve("config.yml");
        Files.write(config, "Mobs:\n  Sheep:\n    Enabled: false\n".getBytes());
        return new Server(folder.getRoot());
    }

    @Test
    public void startAddsDefaultsAndKeepsFileValues() throws Exception {
        start().stop();
        String yaml = new String(Files.readAllBytes(config));
        // Each listed text must appear in the saved file: the added defaults, plus the Enabled:
        // false that start wrote.
        for (String part : "Chicken,Cow,Pig,Rabbit,Usage,No-Permission,Config-Reloaded,Enabled: false".split(",")) {
            assertTrue(part, yaml.contains(part));
        }
    }

    @Test
    public void cookerAnswersByPermissionAndReloads() throws Exception {
        Server server = start();
        Player op = new Player(true);
        Player guest = new Player(false);
        server.dispatchCommand(guest, "cooker");
        server.dispatchCommand(op, "cooker");
        server.dispatchCommand(op, "cooker help");
        // Rewritten between commands so that reload must reread the file; the expected reply shows
        // & turned into §.
        Files.write(config, "Messages:\n  Config-Reloaded: '&aReread'".getBytes());
        server.dispatchCommand(op, "cooker reload");
        assertEquals("[§6§lInstaCooker §8§l» §cYou do not have permission.]", guest.messages.toString());
        String usage = "§6§lInstaCooker §8§l» §7/cooker reload";
        assertEquals(Arrays.asList(usage, usage, "§aReread"), op.messages);
    }

    @Test
    public void deathCooksMeatOfEnabledMobs() throws Exception {
        Server server = start();
        List<ItemStack> cow = new ArrayList<>(), calf = new ArrayList<>(), sheep = new ArrayList<>();
        cow.add(new ItemStack(Material.RAW_BEEF));
        sheep.add(new ItemStack(Material.MUTTON));
        server.callEvent(new EntityDeathEvent(new Cow(), cow));
        server.callEvent(new EntityDeathEvent(new Cow(), calf));
        server.callEvent(new EntityDeathEvent(new Sheep(), sheep));
        // Each raw stack is cooked in place; a calf that drops no beef gets none.
        assertEquals("[COOKED_BEEF:0][][MUTTON:0]", cow + "" + calf + sheep);
    }

    @Test
    public void fishingCooksRawFishAndSalmonOnly() throws Exception {
        Server server = start();
        Player player = new Player(false);
        for (short durability = 0; durability < 3; durability++) {
            Item caught = new Item(new ItemStack(Material.RAW_FISH, 1, durability));
            server.callEvent(new PlayerFishEvent(player, caught));
            assertEquals(durability < 2, caught.isDead());
        }
        // Only durabilities 0 and 1 are expected to reach the inventory, each as cooked fish
        // keeping its durability.
        assertEquals("[COOKED_FISH:0, COOKED_FISH:1]", player.getInventory().toString());
    }
}
