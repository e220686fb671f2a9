package me.bradalia.api.message;

import java.util.LinkedHashMap;
import java.util.Map;

import me.bradalia.utils.placeholder.OfferPlaceholders;
import me.bradalia.utils.placeholder.SwapPlaceholder;

import net.kyori.adventure.audience.Audience;
import net.kyori.adventure.text.Component;

import org.jetbrains.annotations.NotNull;

/**
 * The text is edited as a String through replace(), then turned into a Component by preBuild().
 * Post-build replacements then swap literals for Components. String replacements only count if
 * they are made before build().
 */
public abstract class PluginMessage {

    /**
     * A storage for build-able strings.<br />
     * Placeholders in here will be replaced in the message on {@link #build()}
     */
    @NotNull
    protected final Map< String, Component > postBuildReplacements;
    @NotNull
    protected       String                   message;

    protected PluginMessage(@NotNull String message) {
        // LinkedHashMap keeps insertion order, so post-build replacements run in the order they
        // were added, and a later one can match text inserted by an earlier one. Putting the same
        // key again changes its value but keeps its first position.
        this.postBuildReplacements = new LinkedHashMap<>(0);

        this.message = message;
    }

    /**
     * Creates an initial message before adding any further components.
     *
     * @return The initial {@link Component}.
     * @see #build()
     */
    @NotNull
    protected abstract Component preBuild();

    /**
     * Gets built message with all post-build replacements applied.
     *
     * @return Final result of the build of a message.
     */
    @NotNull
    public final Component build() {
        // preBuild() runs on every call, so each build reflects the current text and replacements
        // and can be repeated.
        Component message = preBuild();

        // Builds off of message before sending off
        for(Map.Entry<String, Component> entry : postBuildReplacements.entrySet())
            message = message.replaceText(builder ->
                    builder.matchLiteral(entry.getKey())
                            .replacement(entry.getValue()));

        return message;
    }

    /**
     * Replaces all occurrences of explicit string {@code match}
     * with {@code replacement}.
     * <p>
     *
     * @param match       An explicit literal. This is not regex.
     * @param replacement An explicit replacement for {@code match}
     */
    public void replace(@NotNull String match, @NotNull String replacement) {
        // This changes the stored text permanently, so a placeholder replaced once is gone for
        // every later build.
        this.message = SwapPlaceholder.replace(message, match, replacement);
    }

    /**
     * Iterate through {@code replacements} and call {@link #replace(String, String)}
     * on each one to handle the replacement.
     *
     * @param replacements A map of all pairs of placeholders and
     *                     their replacements.
     */
    public void replace(@NotNull Map<String, String> replacements) {
        replacements.forEach(this::replace);
    }

    /**
     * Offers a simpler way to replace string without being forced to
     * construct a {@link Map} or call {@link #replace(String, String)}
     * individually for every item.<br />
     * Basically, you can pass in one instance of {@link OfferPlaceholders}
     * and all are replaced. That's it.
     *
     * @param replacements An {@link OfferPlaceholders} representing a map of
     *                     placeholders and their replacements
     */
    public void replace(@NotNull OfferPlaceholders replacements) {
        replace(replacements.replacements());
    }

    /**
     * Replaces a String, commonly referred to as placeholders,
     * with {@link Component}. This happens when {@link #build()}
     * is called.
     *
     * @param match       An explicit literal
     * @param replacement An explicit replacement for {@code match}
     */
    public void postBuildReplace(@NotNull String match, @NotNull Component replacement) {
        // Adding the same match again overwrites its earlier replacement.
        this.postBuildReplacements.put(match, replacement);
    }

    /**
     * Replaces multiple stings, commonly referred to as placeholders,
     * with {@link Component}. This happens when {@link #build()}
     * is called.
     *
     * @param replacements Map of all placeholders and their replacements
     */
    public void postBuildReplace(@NotNull Map<String, Component> replacements) {
        this.postBuildReplacements.putAll(replacements);
    }

    /**
     * Sends to one or more {@link Audience} listed
     *
     * @param audiences One or more {@link Audience} to send the message to
     */
    public void send(@NotNull Audience... audiences) {
        // build() runs once for each audience; an empty argument list sends nothing.
        for( Audience audience : audiences )
            audience.sendMessage(build());
    }

    /**
     * Gets the message stored inside.
     *
     * @return The {@code PluginMessage#message}.
     */
    @NotNull
    public String getMessage() {
        return message;
    }

}
