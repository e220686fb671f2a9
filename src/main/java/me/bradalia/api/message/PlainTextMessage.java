package me.bradalia.api.message;

import me.bradalia.api.style.hex.AdventureHex;

import net.kyori.adventure.text.Component;

import org.jetbrains.annotations.NotNull;

/**
 * A plain text message supports only String and following features:
 * <ul>
 *     <li>Placeholder</li>
 *     <li>HEX color</li>
 * </ul>
 * <b>This class is not recommended to use when
 * you need to attach hover and click events</b>
 */
public class PlainTextMessage extends PluginMessage {

    /**
     * Creates a new instance of plain-text messages, which means
     * it only supports {@link String}, especially
     * {@link AdventureHex#parse(String)}.
     * Events are not supported with this class either,
     * please use {@link InteractiveMessage} for events.
     *
     * @param message                 The message to be sent.
     */
    public PlainTextMessage(@NotNull String message) {
        super(message);
    }

    @Override
    @NotNull
    protected Component preBuild() {
        // The text is parsed on every build, so string replacements made earlier are included; no
        // hover or click events are attached.
        return AdventureHex.parse( super.getMessage() );
    }

}
