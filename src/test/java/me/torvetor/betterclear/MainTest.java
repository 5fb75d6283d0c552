/*
 * Tests the BetterClear command plugin end to end by running command lines through the stub server
 * against a temporary folder. After every line the server prints the player's item, armor, level
 * and experience state, so each assertion checks the end of the output: the plugin's reply
 * followed by that state line.
 */
package me.torvetor.betterclear;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Scanner;
import org.bukkit.plugin.java.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {
    /**
     * FULL is the state every fresh run gives the player, and EMPTY is that state with everything
     * cleared.
     */
    static final String FULL = "items 3 armor 4 level 5 exp 0.5\n", EMPTY = "items 0 armor 0 level 0 exp 0.0\n";

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Each call builds a new server and player with only the given permissions. The temporary
     * folder lasts for the whole test, so a config written by one call is read by the next.
     */
    String run(String lines, String... permissions) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Server.run(dir.getRoot(), new Scanner(lines), new PrintStream(out), permissions);
        return out.toString();
    }

    @Test
    public void configKeepsOption() throws Exception {
        Path config = Path.of(dir.getRoot() + "/plugins/BetterClear/config.yml");
        run("");
        assertTrue(Files.readString(config).contains("options.bcall.clearexperience: 'true'"));
        Files.writeString(config, "options.bcall.clearexperience: false");
        assertTrue(run("/bc all", "bc.all").endsWith("items 0 armor 0 level 5 exp 0.5\n"));
    }

    @Test
    public void helpNeedsPermission() throws Exception {
        assertTrue(run("/bc", "bc.help").matches("(?s).*/bc inv.*/bc arm.*/bc exp.*/bc all.*!\n" + FULL));
        assertTrue(run("/bc").endsWith("bc.help §b!\n" + FULL));
    }

    @Test
    public void subcommandsNeedPermission() throws Exception {
        String[] subs = {"inv", "arm", "exp", "all"};
        String[] cleared = {"items 0 armor 4 level 5 exp 0.5\n", "items 3 armor 0 level 5 exp 0.5\n", "items 3 armor 4 level 0 exp 0.0\n", EMPTY};
        for(int i = 0; i < 4; i++) {
            assertTrue(run("/bc " + subs[i], "bc." + subs[i]).endsWith("!\n" + cleared[i]));
            assertTrue(run("/bc " + subs[i]).endsWith("bc." + subs[i] + " §b!\n" + FULL));
        }
    }

    @Test
    public void usageWhenNotHandled() throws Exception {
        String usage = "/bc [inv|arm|exp|all]\n";
        // "/bc ALL" is accepted and clears everything. "/bc foo" and "/bc inv x" are not handled,
        // so the server prints the usage after each one, and the state stays EMPTY.
        assertTrue(run("/bc ALL\n/bc foo\n/bc inv x", "bc.all").endsWith("totally!\n" + EMPTY + usage + EMPTY + usage + EMPTY));
    }
}
