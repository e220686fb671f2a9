/*
 * Declares a check on sender and arguments that a command must pass.
 */
package me.bradalia.api.command.conditions;

import org.bukkit.command.CommandSender;
import org.jetbrains.annotations.NotNull;

public interface Preconditions {

    boolean prerequisite( @NotNull CommandSender sender, String @NotNull [] args );
}
