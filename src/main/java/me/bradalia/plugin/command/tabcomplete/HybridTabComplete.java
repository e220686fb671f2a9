/*
 * Completes the two arguments of a player-and-grave sub-command: the first from online player
 * names, the second from the grave ids stored on the player named exactly in the first.
 */
package me.bradalia.plugin.command.tabcomplete;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import me.bradalia.api.command.tabcomplete.TabCompleter;
import me.bradalia.plugin.instance.Grave;
import me.bradalia.plugin.persistent.DataHandler;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

/**
 * Completes {@code <player> <id>}: online players' names, then that player's grave ids.
 */
public interface HybridTabComplete extends TabCompleter {

    @Override
    @NotNull
    default List<String> tabComplete(@NotNull CommandSender sender, @NotNull String label, String @NotNull [] args) {
        // The target is looked up only for the second argument, so an offline or misspelled name
        // gives no ids, and a third argument gives no candidates.
        final Player target = args.length == 2 ? Bukkit.getPlayerExact(args[0]) : null;
        final Stream<String> candidates = args.length == 1 ? Bukkit.getOnlinePlayers().stream().map(Player::getName) :
                target != null ? Arrays.stream(DataHandler.graves(target)).map(Grave::getId) : Stream.empty();
        // Filters by case-sensitive prefix of the last argument, so "St" keeps "Steve" but not
        // "steve".
        return candidates.filter(candidate -> candidate.startsWith(args[args.length - 1])).toList();
    }
}
