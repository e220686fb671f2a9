/*
 * Static helpers for legacy color text: '&' codes become section-sign codes, which Adventure's
 * legacy serializer turns into components and back; deserialize and strip call color first, so
 * both accept '&' input.
 */
package me.bradalia.api.style;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.legacy.LegacyComponentSerializer;

import org.bukkit.ChatColor;
import org.jetbrains.annotations.NotNull;

/**
 * Interface to provide methods for dealing with colors
 */
public interface Color {

    static @NotNull Component deserialize(@NotNull String text) {
        final var serializer = LegacyComponentSerializer.legacySection();
        return serializer.deserialize( color(text) );
    }

    static @NotNull String serialize(@NotNull Component text) {
        final var serializer = LegacyComponentSerializer.legacySection();
        return serializer.serialize(text);
    }

    /**
     * Only an '&' followed by a valid color or format code is replaced; any other '&' stays as it
     * is.
     */
    static @NotNull String color(@NotNull String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    static @NotNull String strip(@NotNull String text) {
        return ChatColor.stripColor( color(text) );
    }
}
