// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.List;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
    public PrintStream out;
    public List<String> permissions;
    public int level;
    public float exp;
    private final PlayerInventory inventory = new PlayerInventory();

    /**
     * Only names in the list count here, while Bukkit also grants default and operator
     * permissions.
     */
    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }

    public void sendMessage(String message) {
        out.println(message);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setExp(float exp) {
        this.exp = exp;
    }
}
