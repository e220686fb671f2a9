package me.bradalia.api.command.conditions;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

/**
 * Mixin for commands that need to tell a player sender apart from the console or other senders.
 */
public interface PlayerCommand {
    /**
     * Checks if {@link CommandSender} is instance of {@link Player}
     *
     * @param sender user to check
     * @return if user is a {@link Player}
     * {@code true} if it is a player,
     * {@code false} if not.
     */
    default boolean isPlayer( @NotNull CommandSender sender ) {
        return sender instanceof Player;
    }
}
