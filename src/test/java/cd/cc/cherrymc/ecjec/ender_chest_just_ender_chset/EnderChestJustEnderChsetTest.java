/*
 * Runs Bukkit.main with a block, a game mode, an optional doTileDrops value and an optional cancel
 * argument, then checks the captured console output for the banner, the vanilla-drops line and any
 * drop printed after it.
 */
package cd.cc.cherrymc.ecjec.ender_chest_just_ender_chset;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class EnderChestJustEnderChsetTest {

    private static String run(String... args) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // UTF-8 on both the stream and the decoding keeps the banner's full-width colons intact
        // for the pattern.
        System.setOut(new PrintStream(output, true, "UTF-8"));
        Bukkit.main(args);
        System.setOut(console);
        return output.toString("UTF-8");
    }

    @Test
    public void bannerShowsBuildTimeAndVersion() throws Exception {
        assertTrue(run("STONE", "SURVIVAL").matches("(?s).*：\\d{4}-.*：1\\.0\n.*"));
    }

    @Test
    public void enderChestBrokenInSurvivalDropsOne() throws Exception {
        // The drop is printed after "off", so vanilla drops were turned off and the queued task
        // dropped one chest.
        assertTrue(run("ENDER_CHEST", "SURVIVAL").endsWith(
                "off\nDropped ItemStack[type=ENDER_CHEST, amount=1] at Location[x=0.0, y=64.0, z=0.0]\n"));
    }

    @Test
    public void otherBlockOrModeOrNoTileDropsOrCancelDropsNothing() throws Exception {
        assertTrue(run("STONE", "SURVIVAL").endsWith("drops: on\n"));
        assertTrue(run("ENDER_CHEST", "CREATIVE").endsWith("drops: on\n"));
        assertTrue(run("ENDER_CHEST", "SURVIVAL", "false").endsWith("drops: off\n"));
        // The event is cancelled after the handlers ran, so drops stay off and the task drops
        // nothing.
        assertTrue(run("ENDER_CHEST", "SURVIVAL", "true", "cancel").endsWith("drops: off\n"));
    }
}
