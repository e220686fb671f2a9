/*
 * Drives the grave plugin through console lines on the test server and compares the printed
 * output. Before each test, steve dies at 10 64 -3 carrying 70 diamonds and a sword, and alex is
 * online. The tests cover the chest grave, taking items back, drops when the inventory is full, a
 * stranger's refusal, the peak view and its refusals, and tab completion.
 */
package me.bradalia.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import me.bradalia.ServerTest;
import me.bradalia.debugger.Debugger;
import me.bradalia.plugin.instance.Grave;
import me.bradalia.plugin.persistent.DataHandler;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GravePluginTest extends ServerTest {

    private String id;

    /**
     * Steve dies at 10 64 -3 with his items, and alex is online.
     */
    @BeforeEach
    void die() {
        final String out = run("join steve", "join alex", "give steve DIAMOND 70", "give steve DIAMOND_SWORD",
                "die steve 10 64 -3");
        final Grave[] graves = DataHandler.graves(server.getPlayerExact("steve"));
        assertEquals(1, graves.length);
        id = graves[0].getId();
        // Only the death message prints and no dropped lines follow, so the plugin leaves none of
        // the drops to fall.
        assertEquals("[to steve] Your items rest in a grave at 10 64 -3 in world (id " + id + ").\n", out);
    }

    @Test
    void start() {
        assertEquals("Grave", Debugger.LOGGER.getName());
        assertTrue(new File(folder, "Grave/config.yml").isFile());
        assertTrue(new File(folder, "Grave/messages.yml").isFile());
    }

    @Test
    void graveOnDeath() {
        // The chest keeps the grave id under the grave:grave key, and steve's inventory stays
        // empty.
        assertEquals("CHEST {grave:grave=" + id + "}\nempty\n", run("block 10 64 -3", "inv steve"));
    }

    @Test
    void retrieval() {
        // The 70 diamonds return as a 64 stack and a 6 stack, since diamonds stack to 64. The
        // chest turns to air.
        assertEquals("""
                [to steve] You took back the items of your grave.
                AIR
                0: DIAMOND x64, 1: DIAMOND x6, 2: DIAMOND_SWORD x1
                """, run("use steve 10 64 -3", "block 10 64 -3", "inv steve"));
        assertEquals(0, DataHandler.graves(server.getPlayerExact("steve")).length);
    }

    @Test
    void retrievalDropsWhatDoesNotFit() {
        // With 35 stacks of stone given, the test expects the 64 diamonds to fit while the 6
        // diamonds and the sword drop.
        for( int slot = 0; slot < 35; slot++ )
            run("give steve STONE 64");
        assertEquals("dropped DIAMOND x6 at 10 64 -3\ndropped DIAMOND_SWORD x1 at 10 64 -3\n",
                run("use steve 10 64 -3").replaceFirst("\\[to steve].*\n", ""));
    }

    @Test
    void refusal() {
        assertEquals("[to alex] This grave is not yours.\nCHEST {grave:grave=" + id + "}\nempty\n",
                run("use alex 10 64 -3", "block 10 64 -3", "inv alex"));
        assertEquals(1, DataHandler.graves(server.getPlayerExact("steve")).length);
    }

    @Test
    void peek() {
        assertEquals("Grave of steve: 0: DIAMOND x64, 1: DIAMOND x6, 2: DIAMOND_SWORD x1\ncancelled\n",
                run("perm steve grave.command.peak.self", "steve /grave peak steve " + id, "view steve", "click steve 0"));
    }

    @Test
    void peekRefusals() {
        // The console is not a player, steve lacks the permission, and alex has only .self for
        // steve's grave. An extra word gives the usage line. With .others, an offline name and an
        // unknown id are refused.
        assertEquals("""
                [to CONSOLE] Only players can do that.
                [to steve] You may not do that.
                [to alex] You may not do that.
                [to steve] Usage: /grave peak <player> <id>
                [to alex] bob is not online.
                [to alex] steve has no grave x.
                """, run("console /grave peak steve " + id, "steve /grave peak steve " + id,
                "perm alex grave.command.peak.self", "alex /grave peak steve " + id,
                "perm steve grave.command.peak.self", "steve /grave peak steve " + id + " x",
                "perm alex grave.command.peak.others", "alex /grave peak bob " + id, "alex /grave peak steve x"));

        // With peak.rows set to 7 the command opens no view and sends alex no message.
        GravePlugin.CONFIG.write("peak.rows", 7, false);
        assertEquals("nothing open\n", run("alex /grave peak steve " + id, "view alex"));
    }

    @Test
    void tabCompletion() {
        // Completes the subcommand, then an online name, then, after a trailing space, steve's
        // grave ids.
        assertEquals("[peak]\n[steve]\n[" + id + "]\n",
                run("tab alex grave p", "tab alex grave peak s", "tab alex grave peak steve "));
    }
}
