package me.bradalia.api.command.permission;

import org.bukkit.command.CommandSender;
import org.jetbrains.annotations.NotNull;

/**
 * Commands that implement this interface indicates the commands requires
 * permission to be executed by sender
 */
public interface PermissionCommand {

    /**
     * The arguments are passed so the required permission can depend on them.
     */
    boolean hasPermission( @NotNull CommandSender sender, String @NotNull [] args );
}
