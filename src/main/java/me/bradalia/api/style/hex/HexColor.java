package me.bradalia.api.style.hex;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Base of the hex colour parsers: cuts a text at its {@code #RRGGBB} codes and pairs each piece
 * with its code.
 */
public abstract class HexColor {

    /**
     * Colour of the text before the first code.
     */
    private static final String WHITE = "#FFFFFF";

    /**
     * Cuts the text before each {@code #RRGGBB} code, so every piece but perhaps the first starts
     * with its code.
     *
     * @param text text holding hex codes
     * @return the pieces, in order
     */
    public static String @NotNull [] slice(@NotNull String text) {
        return text.split("(?=#[0-9A-Fa-f]{6})");
    }

    /**
     * Maps each piece's text to its code, in order; a piece without a code of its own is white.
     *
     * @param sliced pieces from {@link #slice(String)}
     * @return text to code pairs
     */
    public static @NotNull Map<String, String> split(String @NotNull [] sliced) {
        final Map<String, String> pairs = new LinkedHashMap<>();
        for( String piece : sliced ) {
            final boolean coded = piece.matches("(?s)#[0-9A-Fa-f]{6}.*");
            pairs.put(coded ? piece.substring(7) : piece, coded ? piece.substring(0, 7) : WHITE);
        }
        return pairs;
    }
}
