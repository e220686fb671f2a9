/*
 * Permission command that exposes two permission strings, a self one and a global one.
 */
package me.bradalia.api.command.permission;

import org.jetbrains.annotations.NotNull;

public interface MultiplePermissions extends PermissionCommand {

    @NotNull
    String selfPermission();

    @NotNull
    String globalPermission();
}
