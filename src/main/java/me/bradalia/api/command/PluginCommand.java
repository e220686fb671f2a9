/*
 * Base for commands: a subclass supplies its name and handles the sender's arguments in dispatch.
 */
package me.bradalia.api.command;

import org.bukkit.command.CommandSender;
import org.jetbrains.annotations.NotNull;

public abstract class PluginCommand {

    @NotNull
    public abstract String name();

    public abstract void dispatch( @NotNull CommandSender commandSender, String @NotNull [] args );
}
