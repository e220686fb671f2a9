/*
 * Builds one Adventure component from '&'-coded text with hex colors: parse translates the '&'
 * codes, runs the inherited slice and split to get a map from segment to hex code, colors each
 * segment, and appends them under an empty text root.
 */
package me.bradalia.api.style.hex;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.bradalia.api.style.Color;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.TextComponent;
import net.kyori.adventure.text.format.TextColor;

import org.jetbrains.annotations.NotNull;

/**
 * Implementation of {@link HexColor} that uses
 * {@link net.kyori.adventure.text} as its base.
 */
public class AdventureHex extends HexColor {

    public static @NotNull Component parse(@NotNull String text) {

        final var   sliced  = slice( Color.color(text) );
        final Map<String, String>   split   = split(sliced);
        final List<Component> applied = apply(split);
        return merge(applied);
    }

    public static @NotNull List<Component> apply(@NotNull Map<String, String> colorMessagePair) {

        final var results = new ArrayList<Component>( colorMessagePair.size() );
        // Keys are segment text and values are hex codes, so the output order is the map's
        // iteration order.
        colorMessagePair.forEach( (msg, code) -> {

            var color = TextColor.fromHexString(code);
            // A code that does not parse as a hex color falls back to white.
            if( color == null )
                color = TextColor.color(255, 255, 255 );

            final Component deserialized = Color.deserialize(msg);
            results.add( deserialized.color(color) );
        } );

        return results;
    }

    public static @NotNull Component merge(@NotNull List<Component> messages) {

        final TextComponent.Builder builder = Component.text();
        messages.forEach(builder::append);
        return builder.build();
    }
}
