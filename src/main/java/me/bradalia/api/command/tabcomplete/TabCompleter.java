/*
 * Supplies completion suggestions for a sender's partial arguments under the typed command label.
 */
package me.bradalia.api.command.tabcomplete;

import java.util.List;

import org.bukkit.command.CommandSender;
import org.jetbrains.annotations.NotNull;

public interface TabCompleter {
    @NotNull
    List<String> tabComplete( @NotNull CommandSender sender, @NotNull String label, String @NotNull [] args );
}
