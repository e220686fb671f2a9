/*
 * Names a command after its own class, lowercased with "command" removed.
 */
package me.bradalia.api.command;

import org.jetbrains.annotations.NotNull;

public abstract class SubCommand extends PluginCommand {

    @NotNull
    protected final String PERMISSION = "grave.command.";

    @Override
    @NotNull
    public String name() {
        String className = getClass().getSimpleName().toLowerCase();
        // GiveCommand becomes "give"; every occurrence is removed.
        return className.replace( "command", "" );
    }
}
