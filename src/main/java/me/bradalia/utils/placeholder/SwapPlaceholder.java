package me.bradalia.utils.placeholder;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class SwapPlaceholder {

    /**
     * This method will replace every {@code match} in {@code original}
     * with {@code replacement}.
     *
     * @param original    String that needs swapping
     * @param match       Content to replace
     * @param replacement Replacement
     * @return a replaced version of {@code original}
     */
    @NotNull public static String replace(
            @NotNull String original,
            @NotNull String match,
            @NotNull String replacement ) {
        // Every non-overlapping match is replaced, scanning left to right; "aaa" with "aa"→"b"
        // gives "ba".
        return original.replace( match, replacement );
    }

    /**
     * This method will replace all keys of {@code replacements} in {@code original} by
     * their respective values, one entry after another.
     * <p>
     * {@link java.util.LinkedHashMap} is recommended for a predictable order.
     *
     * @param original     String that needs swapping
     * @param replacements Map of replacements
     * @return a replaced version of {@code original}
     */
    @NotNull public static String replace(
            @NotNull String original,
            @NotNull Map<String, String> replacements ) {
        String copyOf = original;
        // Entries apply in the map's iteration order to already replaced text, so a value holding
        // a later key is replaced again; {a→b, b→c} turns "a" into "c".
        for( Map.Entry<String, String> entry : replacements.entrySet() )
            copyOf = copyOf.replace( entry.getKey(), entry.getValue() );
        return copyOf;
    }

    /**
     * This method does the same job as {@link #replace(String, Map)}.
     *
     * @param original String that needs swapping
     * @param clazz Class that implements {@link OfferPlaceholders}
     * @return a replaced version of {@code original}
     */
    @NotNull public static String replace(
            @NotNull String original,
            @NotNull OfferPlaceholders clazz ) {
        return replace( original, clazz.replacements() );
    }
}
