/*
 * Cooks food drops and fishing catches as they happen. On a death, the entity's type picks one mob
 * toggle, read from the config each time, so a reload takes effect at the next kill. When that
 * toggle is on, every raw meat stack of that mob's kind in the drop list becomes its cooked form.
 * On a fishing catch, a raw fish or raw salmon item is taken off the hook, and one cooked item of
 * the same variant goes into the player's inventory instead.
 */
package file.jar.dot.instacooker.listeners;

import file.jar.dot.instacooker.InstaCooker;

import org.bukkit.Material;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Rabbit;
import org.bukkit.entity.Sheep;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.inventory.ItemStack;

public class MobListener implements Listener {
    @EventHandler
    public void onDeath(EntityDeathEvent e) {
        // The chain is exclusive, and an entity of none of the five types leaves its drops
        // untouched.
        if(e.getEntity() instanceof Chicken) {
            // A missing key reads as false, so a mob whose toggle was deleted from the file drops
            // raw meat.
            if(InstaCooker.getInstance().getConfig().getBoolean("Mobs.Chicken.Enabled")) {
                // Matching stacks are cooked in place, so their amounts are kept and the drop list
                // is not changed while it is being iterated.
                for(ItemStack i : e.getDrops()) {
                    if(i.getType() == Material.RAW_CHICKEN) {
                        i.setType(Material.COOKED_CHICKEN);
                    }
                }
            }
        } else if(e.getEntity() instanceof Cow) {
            if(InstaCooker.getInstance().getConfig().getBoolean("Mobs.Cow.Enabled")) {
                for(ItemStack i : e.getDrops()) {
                    if(i.getType() == Material.RAW_BEEF) {
                        i.setType(Material.COOKED_BEEF);
                    }
                }
            }
        } else if(e.getEntity() instanceof Pig) {
            if(InstaCooker.getInstance().getConfig().getBoolean("Mobs.Pig.Enabled")) {
                for(ItemStack i : e.getDrops()) {
                    if(i.getType() == Material.PORK) {
                        i.setType(Material.GRILLED_PORK);
                    }
                }
            }
        } else if(e.getEntity() instanceof Sheep) {
            if(InstaCooker.getInstance().getConfig().getBoolean("Mobs.Sheep.Enabled")) {
                for(ItemStack i : e.getDrops()) {
                    if(i.getType() == Material.MUTTON) {
                        i.setType(Material.COOKED_MUTTON);
                    }
                }
            }
        } else if(e.getEntity() instanceof Rabbit) {
            if(InstaCooker.getInstance().getConfig().getBoolean("Mobs.Rabbit.Enabled")) {
                for(ItemStack i : e.getDrops()) {
                    if(i.getType() == Material.RABBIT) {
                        i.setType(Material.COOKED_RABBIT);
                    }
                }
            }
        }
    }

    @EventHandler
    public void onPlayerFish(PlayerFishEvent e) {
        Entity caught = e.getCaught();
        //Only item catches can be cooked; a hooked mob or player is not an Item.
        if(caught instanceof Item) {
            ItemStack fish = ((Item)caught).getItemStack();
            //Durability 0 and 1 are raw fish and raw salmon.
            if(fish.getType() == Material.RAW_FISH) {
                // Any other durability falls through the switch, and the catch is pulled in
                // unchanged.
                switch (fish.getDurability()) {
                    case 0:
                        // Removing the item entity keeps the raw catch from reaching the player,
                        // so only the single cooked item below arrives, whatever the caught
                        // stack's amount.
                        caught.remove();
                        e.getPlayer().getInventory().addItem(new ItemStack(Material.COOKED_FISH, 1, (short)0));
                        break;
                    case 1:
                        caught.remove();
                        // The cooked item keeps durability 1, so raw salmon yields cooked salmon
                        // rather than cooked fish.
                        e.getPlayer().getInventory().addItem(new ItemStack(Material.COOKED_FISH, 1, (short)1));
                        break;
                }
            }
        }
    }
}
