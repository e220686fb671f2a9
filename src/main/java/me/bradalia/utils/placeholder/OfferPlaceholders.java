package me.bradalia.utils.placeholder;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Unmodifiable;

/**
 * Represents a class that offers a map of default placeholders upon requests.
 * Returned data will be used to replace placeholders in any message sent by
 * this plugin
 */
public interface OfferPlaceholders {

    /**
     * @return a map of placeholders to their respective values to replace
     */
    @NotNull @Unmodifiable Map<String, String> replacements();
}
