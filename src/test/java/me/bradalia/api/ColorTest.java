/*
 * Checks the colour helpers against a started server, covering legacy & codes and hex #RRGGBB
 * codes, each as plain text and as Adventure components.
 */
package me.bradalia.api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import me.bradalia.ServerTest;
import me.bradalia.api.style.Color;
import me.bradalia.api.style.hex.AdventureHex;
import me.bradalia.api.style.hex.SpigotHex;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;
import net.kyori.adventure.text.format.TextColor;

import org.junit.jupiter.api.Test;

class ColorTest extends ServerTest {

    @Test
    void legacyCodes() {
        // Only valid legacy codes turn into section signs, so &z stays as typed.
        assertEquals("\u00A7aHi &zthere", Color.color("&aHi &zthere"));
        // Stripping removes both & codes and section-sign codes.
        assertEquals("Hi there", Color.strip("&aHi \u00A7lthere"));
        final Component red = Color.deserialize("&cRed");
        assertEquals(NamedTextColor.RED, red.color());
        assertEquals("\u00A7cRed", Color.serialize(red));
    }

    @Test
    void hexCodes() {
        // Text before the first hex code is white, so the three pieces come out white, red and
        // green, and lower-case hex digits are accepted.
        final List<Component> pieces = AdventureHex.parse("Hi #FF0000red #00ff00green").children();
        assertEquals(List.of(TextColor.color(0xFFFFFF), TextColor.color(0xFF0000), TextColor.color(0x00FF00)),
                pieces.stream().map(Component::color).toList());
        assertEquals("Hi red green", org.bukkit.Server.plain(Component.empty().children(pieces)));

        // The Spigot form writes each colour as section-x followed by its six digits, each digit
        // behind its own section sign.
        assertEquals("\u00A7x\u00A7F\u00A7F\u00A7F\u00A7F\u00A7F\u00A7FHi \u00A7x\u00A7F\u00A7F\u00A70\u00A70\u00A70\u00A70red",
                SpigotHex.parse("Hi #FF0000red"));
    }
}
