// Stand-in for a Bukkit server: runs each input line as a player's command.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public static void main(String[] args) throws Exception {
        run(new File("."), new Scanner(System.in), System.out, args);
    }

    public static void run(File dir, Scanner in, PrintStream out, String... permissions) throws Exception {
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        Map<String, Map<String, String>> commands = (Map) yml.get("commands");
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.dataFolder = new File(dir, "plugins/" + yml.get("name"));
        plugin.onEnable();
        Player p = new Player();
        p.out = out;
        p.permissions = List.of(permissions);
        Arrays.fill(p.getInventory().storage, 0, 3, new ItemStack(Material.STONE));
        Arrays.fill(p.getInventory().armor, new ItemStack(Material.STONE));
        p.level = 5;
        p.exp = 0.5f;
        while(in.hasNextLine()) {
            String[] words = in.nextLine().replaceFirst("^/", "").split(" ");
            // The lookup is case-sensitive and ignores plugin.yml aliases and permissions, which
            // Bukkit applies.
            if(commands.containsKey(words[0]) && !plugin.onCommand(p, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length))) {
                // The usage is sent as is, while Bukkit first replaces <command> with the label.
                p.sendMessage(commands.get(words[0]).get("usage"));
            }
            out.println("items " + count(p.getInventory().storage) + " armor " + count(p.getInventory().armor) + " level " + p.level + " exp " + p.exp);
        }
        plugin.onDisable();
    }

    private static long count(ItemStack[] slots) {
        return Arrays.stream(slots).filter(i -> i != null && i.type != Material.AIR).count();
    }
}
