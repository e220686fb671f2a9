/*
 * Builds a legacy string instead of a component: each segment from the inherited slice and split
 * gets the bungee ChatColor for its hex code prepended, and the pieces are concatenated in the
 * map's iteration order.
 */
package me.bradalia.api.style.hex;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.bradalia.api.style.Color;

import net.md_5.bungee.api.ChatColor;

import org.jetbrains.annotations.NotNull;

/**
 * Implementation of {@link HexColor} that uses
 * {@link net.md_5.bungee.api.ChatColor bungee.api.ChatColor}
 * as its base.
 */
public class SpigotHex extends HexColor {

    public static @NotNull String parse(@NotNull String text) {

        final String[] sliced   = slice( Color.color(text) );
        final Map<String, String> split   = split(sliced);
        final List<String> applied = apply(split);
        return merge(applied);
    }

    public static @NotNull List<String> apply(@NotNull Map<String, String> colorMessagePair) {

        final var parts = new ArrayList<String>( colorMessagePair.size() );
        colorMessagePair.forEach( (msg, code) ->
                parts.add( ChatColor.of(code) + msg )
        );
        return parts;
    }

    public static @NotNull String merge(@NotNull List<String> messages) {

        final StringBuilder builder = new StringBuilder();
        messages.forEach(builder::append);
        return builder.toString();
    }
}
