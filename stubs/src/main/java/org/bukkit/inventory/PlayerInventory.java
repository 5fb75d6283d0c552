// Stand-in for Bukkit's PlayerInventory; clear() leaves the armor.
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory {
    public final ItemStack[] storage = new ItemStack[36], armor = new ItemStack[4];

    /**
     * Bukkit's clear() also empties the armor slots; this stub keeps them.
     */
    public void clear() {
        Arrays.fill(storage, null);
    }

    public void setBoots(ItemStack item) {
        armor[0] = item;
    }

    public void setLeggings(ItemStack item) {
        armor[1] = item;
    }

    public void setChestplate(ItemStack item) {
        armor[2] = item;
    }

    public void setHelmet(ItemStack item) {
        armor[3] = item;
    }
}
