package me.bradalia.api.message;

import me.bradalia.api.style.hex.AdventureHex;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.event.ClickEvent;
import net.kyori.adventure.text.event.HoverEvent;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class InteractiveMessage extends PluginMessage {

    /**
     * Either event may be null, and then the message carries no event of that kind.
     */
    @Nullable
    private HoverEvent<?> hoverEvent;
    @Nullable
    private ClickEvent clickEvent;

    /**
     * Creates a new instance of {@code InteractiveMessage}.
     *
     * @param rawMessage The message to be sent.<br />
     *                   Placeholders not affected using this
     * @param hoverEvent Hover event this message will trigger
     *                   on hovering over the message
     * @param clickEvent Click event this message will trigger
     *                   on clicking the message
     */
    public InteractiveMessage( @NotNull String rawMessage, @Nullable HoverEvent<?> hoverEvent, @Nullable ClickEvent clickEvent ) {
        // The text stays raw until preBuild(), so replace() calls made before build() still change
        // it.
        super(rawMessage);
        this.hoverEvent = hoverEvent;
        this.clickEvent = clickEvent;
    }

    /**
     * Creates a new instance of {@code InteractiveMessage}
     *
     * @param rawMessage The message to send. placeholders are
     *                   unaffected.
     */
    public InteractiveMessage( @NotNull String rawMessage ) {
        this(rawMessage, null, null);
    }

    /**
     * The events are set on one outer component that wraps the parsed text, so hovering or
     * clicking anywhere in the message triggers them.
     */
    @Override
    @NotNull
    protected Component preBuild() {
        // Construct base component
        // This component ( usually label ) has events
        // attached after building complete
        return Component.text()
                        .append(AdventureHex.parse(message))
                        .hoverEvent(hoverEvent)
                        .clickEvent(clickEvent)
                        .build();
    }

    /**
     * Builds the event from action and value and replaces any earlier hover event.
     */
    @Contract( pure = true )
    public < T > void setHoverEvent(@NotNull HoverEvent.Action< T > action, @NotNull T value) {
        setHoverEvent(HoverEvent.hoverEvent(action, value));
    }

    /**
     * Builds the event from action and value and replaces any earlier click event.
     */
    @Contract( pure = true )
    public void setClickEvent(@NotNull ClickEvent.Action action, @NotNull String value) {
        setClickEvent(ClickEvent.clickEvent(action, value));
    }

    public void setHoverEvent(@Nullable HoverEvent<?> hoverEvent) {
        this.hoverEvent = hoverEvent;
    }

    public void setClickEvent(@Nullable ClickEvent clickEvent) {
        this.clickEvent = clickEvent;
    }
}
