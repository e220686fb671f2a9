/*
 * Checks that the debugger warns on the console when it is used before the API has set its logger.
 */
package me.bradalia.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.bradalia.ServerTest;
import me.bradalia.debugger.Debugger;

import org.junit.jupiter.api.Test;

class DebuggerTest extends ServerTest {

    @Test
    void warnsBeforeInit() {
        assertEquals("", printed(() -> Debugger.err("after init", "cause")));
        // Clearing the logger returns the debugger to its uninitialised state, so the warning
        // becomes the first printed line.
        Debugger.LOGGER = null;
        assertTrue(printed(() -> Debugger.info("too early")).startsWith("[to CONSOLE] [BradaLiaAPI] API has not been initialized yet!\n"));
    }
}
