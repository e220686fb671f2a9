/*
 * Tests the message API and the placeholder helper on the test server. It builds a plain-text
 * message with each way of replacing text and sends it to a player. It builds an interactive
 * message and checks its hover and click events. It then checks the order in which SwapPlaceholder
 * applies replacements.
 */
package me.bradalia.api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;

import me.bradalia.ServerTest;
import me.bradalia.api.message.InteractiveMessage;
import me.bradalia.api.message.PlainTextMessage;
import me.bradalia.utils.placeholder.SwapPlaceholder;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.event.ClickEvent;
import net.kyori.adventure.text.event.HoverEvent;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class MessageTest extends ServerTest {

    @Test
    void plainText() {
        // The expected plain text starts at Hi, so the leading hex colour never reaches the
        // printed text.
        final PlainTextMessage message = new PlainTextMessage("#FF0000Hi %a% %b% %id% %x%");
        message.replace("%a%", "A");
        message.replace(Map.of("%b%", "B"));
        message.replace(() -> Map.of("%id%", "7"));
        // Swaps %x% for a Component rather than a string, yet the built text still reads X.
        message.postBuildReplace("%x%", Component.text("X"));
        assertEquals("Hi A B 7 X", Server.plain(message.build()));

        run("join steve");
        // printed captures console output; a sent message prints as [to name] text on a line of
        // its own.
        assertEquals("[to steve] Hi A B 7 X\n", printed(() -> message.send(server.getPlayerExact("steve"))));
    }

    @Test
    void interactive() {
        final InteractiveMessage message = new InteractiveMessage("Click");
        message.setHoverEvent(HoverEvent.Action.SHOW_TEXT, Component.text("tip"));
        message.setClickEvent(ClickEvent.Action.RUN_COMMAND, "/grave");
        final Component built = message.build();
        assertEquals(HoverEvent.showText(Component.text("tip")), built.hoverEvent());
        assertEquals(ClickEvent.runCommand("/grave"), built.clickEvent());
        assertEquals("Click", Server.plain(built));
    }

    @Test
    void placeholders() {
        // Matches run left to right without overlap: aaa holds one aa at its start, which gives b
        // and then the last a, so ba.
        assertEquals("ba", SwapPlaceholder.replace("aaa", "aa", "b"));
        final Map<String, String> chained = new LinkedHashMap<>();
        chained.put("a", "b");
        chained.put("b", "c");
        // Entries apply in insertion order, each to the result of the one before: a becomes b,
        // then that b becomes c.
        assertEquals("c", SwapPlaceholder.replace("a", chained));
        assertEquals("id 7", SwapPlaceholder.replace("id %id%", () -> Map.of("%id%", "7")));
    }
}
