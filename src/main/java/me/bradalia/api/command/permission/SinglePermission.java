/*
 * Permission command that exposes exactly one permission string to check.
 */
package me.bradalia.api.command.permission;

import org.jetbrains.annotations.NotNull;

public interface SinglePermission extends PermissionCommand {
    @NotNull
    String permission();
}
