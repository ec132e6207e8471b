// Bukkit API stand-in.
package org.bukkit.entity;

/**
 * Entity is a concrete class in this stub, unlike Bukkit, where it is an interface.
 */
public class Entity {
    private boolean dead;

    public void remove() {
        dead = true;
    }

    public boolean isDead() {
        return dead;
    }
}
