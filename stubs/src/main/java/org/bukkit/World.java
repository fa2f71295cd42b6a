// Bukkit API stand-in: a world with one game rule; a drop is printed.
package org.bukkit;

import org.bukkit.inventory.ItemStack;

public record World(String doTileDrops) {
    public String getGameRuleValue(String rule) { return rule.equals("doTileDrops") ? doTileDrops : null; }

    public void dropItemNaturally(Location location, ItemStack item) {
        System.out.println("Dropped " + item + " at " + location);
    }
}
