// Bukkit API stand-in: an op has every permission; messages are kept and printed.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity implements CommandSender {
    public final List<String> messages = new ArrayList<>();
    private final PlayerInventory inventory = new PlayerInventory();
    private final boolean op;

    public Player(boolean op) {
        this.op = op;
    }

    /**
     * Ignores the name: ops get every permission and others none, unlike Bukkit's permission
     * defaults.
     */
    public boolean hasPermission(String permission) {
        return op;
    }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[to player] " + message);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }
}
