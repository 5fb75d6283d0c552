/*
 * Handles the /bc command for players by clearing their inventory, their armor, their experience,
 * or all of these, with each subcommand gated by its own permission node. On enable it writes a
 * default option to the plugin config, and the "all" subcommand later reads that option to decide
 * whether experience is cleared too. Non-player senders and argument counts above one fall through
 * to a false return.
 */
package me.torvetor.betterclear;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    @Override
    public void onEnable() {
        System.out.println("[BetterClear] Plugin by BlockSmith!");
        // Runs at enable so the clearexperience key is in the config before any /bc all reads it.
        loadConfig();
    }

    @Override
    public void onDisable() {
        System.out.println("[BetterClear] Plugin by BlockSmith!");
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // p is null for the console or other non-player senders, but the instanceof check below
        // stops those senders before p is used.
        Player p = sender instanceof Player ? (Player) sender : null;
        if(cmd.getName().equalsIgnoreCase("bc") && sender instanceof Player) {
            // With no arguments the help list is shown, which needs its own permission, bc.help.
            if(args.length == 0) {
                if(p.hasPermission("bc.help")) {
                    p.sendMessage("§b§lCommands of BetterClear:");
                    p.sendMessage("§6/bc inv §8- §aClears your Inventory!");
                    p.sendMessage("§6/bc arm §8- §aClears your armor contents!");
                    p.sendMessage("§6/bc exp §8- §aClears your experience!");
                    p.sendMessage("§6/bc all §8- §aClears you totally!");
                } else {
                    p.sendMessage("§8[§6BetterClear§8] §bYou do not have the required permission §abc.help §b!");
                }
                // Returning true keeps Bukkit from sending the usage text, even when the
                // permission was denied.
                return true;
            }
            if(args.length == 1) {
                if(args[0].equalsIgnoreCase("inv")) {
                    if(p.hasPermission("bc.inv")) {
                        p.getInventory().clear();
                        p.sendMessage("§8[§6BetterClear§8] §bYour inventory has been cleared!");
                    } else {
                        p.sendMessage("§8[§6BetterClear§8] §bYou do not have the required permission §abc.inv §b!");
                    }
                } else if(args[0].equalsIgnoreCase("arm")) {
                    if(p.hasPermission("bc.arm")) {
                        // Setting an armor slot to an AIR stack empties that slot.
                        p.getInventory().setBoots(new ItemStack(Material.AIR));
                        p.getInventory().setLeggings(new ItemStack(Material.AIR));
                        p.getInventory().setChestplate(new ItemStack(Material.AIR));
                        p.getInventory().setHelmet(new ItemStack(Material.AIR));
                        p.sendMessage("§8[§6BetterClear§8] §bYour armor contents have been cleared!");
                    } else {
                        p.sendMessage("§8[§6BetterClear§8] §bYou do not have the required permission §abc.arm §b!");
                    }
                } else if(args[0].equalsIgnoreCase("exp")) {
                    if(p.hasPermission("bc.exp")) {
                        // The level and the progress toward the next level are separate values, so
                        // both are zeroed.
                        p.setLevel(0);
                        p.setExp(0);
                        p.sendMessage("§8[§6BetterClear§8] §bYour experience has been cleared!");
                    } else {
                        p.sendMessage("§8[§6BetterClear§8] §bYou do not have the required permission §abc.exp §b!");
                    }
                } else if(args[0].equalsIgnoreCase("all")) {
                    if(p.hasPermission("bc.all")) {
                        p.getInventory().clear();
                        p.getInventory().setBoots(new ItemStack(Material.AIR));
                        p.getInventory().setLeggings(new ItemStack(Material.AIR));
                        p.getInventory().setChestplate(new ItemStack(Material.AIR));
                        p.getInventory().setHelmet(new ItemStack(Material.AIR));
                        // The option is read and compared as a string, so only the exact lowercase
                        // "true" clears experience; "True" or "yes" leaves the level and progress
                        // in place.
                        String exp = getConfig().getString("options.bcall.clearexperience");
                        if(exp.equals("true")) {
                            p.setLevel(0);
                            p.setExp(0);
                        }
                        p.sendMessage("§8[§6BetterClear§8] §bYou have been cleared totally!");
                    } else {
                        p.sendMessage("§8[§6BetterClear§8] §bYou do not have the required permission §abc.all §b!");
                    }
                } else {
                    return false;
                }
                // Each of the four known subcommands ends here as handled, whether or not the
                // permission was granted.
                return true;
            }
        }
        // Returning false makes Bukkit send the command's usage text: for more than one argument,
        // an unknown subcommand, or a sender that is not a player.
        return false;
    }

    /**
     * addDefault registers the value in memory only, copyDefaults(true) copies it into the live
     * config for keys not already set, and saveConfig writes config.yml. A value an admin has
     * already set survives a restart, while a fresh install gets "true".
     */
    public void loadConfig() {
        FileConfiguration cfg = this.getConfig();
        cfg.addDefault("options.bcall.clearexperience", "true");
        cfg.options().copyDefaults(true);
        this.saveConfig();
    }
}
