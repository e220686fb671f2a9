package me.bradalia.plugin.message;

import java.util.Map;

import me.bradalia.api.message.PlainTextMessage;
import me.bradalia.plugin.GravePlugin;
import me.bradalia.plugin.instance.Grave;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Sends the messages of messages.yml.
 */
public class Messenger {

    private Messenger() {
    }

    /**
     * Sends the text at a path of messages.yml, with its placeholders replaced.
     *
     * @param receiver     who is sent the message
     * @param path         the message's path in messages.yml
     * @param player       the player for {@code %player%}
     * @param grave        the grave for its own placeholders
     * @param placeholders other placeholders and their values
     */
    public static void send(@NotNull CommandSender receiver, @NotNull String path, @Nullable Player player,
                            @Nullable Grave grave, @Nullable Map<String, String> placeholders) {
        final PlainTextMessage message = new PlainTextMessage(GravePlugin.MESSAGES.string(path));
        if( player != null )
            message.replace("%player%", player.getName());
        if( grave != null )
            message.replace(grave);
        if( placeholders != null )
            message.replace(placeholders);
        message.send(receiver);
    }
}
