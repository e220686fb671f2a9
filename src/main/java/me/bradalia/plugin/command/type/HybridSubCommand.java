package me.bradalia.plugin.command.type;

import java.util.Map;

import me.bradalia.api.command.SubCommand;
import me.bradalia.api.command.conditions.Preconditions;
import me.bradalia.api.command.permission.MultiplePermissions;
import me.bradalia.plugin.instance.Grave;
import me.bradalia.plugin.message.Messenger;
import me.bradalia.plugin.persistent.DataHandler;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

/**
 * A sub-command on one of a player's graves, {@code <player> <id>}, for one's own graves or, with
 * another node, for anyone's.
 */
public abstract class HybridSubCommand extends SubCommand implements MultiplePermissions, Preconditions {

    /**
     * Runs the command on a grave that {@link #prerequisite(CommandSender, String[])} has found.
     *
     * @param sender who runs it
     * @param target the grave's owner
     * @param grave  the grave
     */
    public abstract void dispatch(@NotNull CommandSender sender, @NotNull Player target, @NotNull Grave grave);

    @Override
    public void dispatch(@NotNull CommandSender sender, String @NotNull [] args) {
        final Player target = Bukkit.getPlayerExact(args[0]);
        dispatch(sender, target, DataHandler.get(target, args[1]));
    }

    @Override
    public @NotNull String selfPermission() {
        return PERMISSION + name() + ".self";
    }

    @Override
    public @NotNull String globalPermission() {
        return PERMISSION + name() + ".others";
    }

    /**
     * The self node where the target is the sender, the others node otherwise.
     */
    @Override
    public boolean hasPermission(@NotNull CommandSender sender, String @NotNull [] args) {
        final boolean self = args.length > 0 && sender.getName().equalsIgnoreCase(args[0]);
        return sender.hasPermission(self ? selfPermission() : globalPermission());
    }

    /**
     * Refuses, with a message, a wrong number of arguments, an unknown player and an unknown
     * grave id.
     */
    @Override
    public boolean prerequisite(@NotNull CommandSender sender, String @NotNull [] args) {
        if( args.length != 2 ) {
            Messenger.send(sender, "usage", null, null, Map.of("%command%", name()));
            return false;
        }

        final Player target = Bukkit.getPlayerExact(args[0]);
        if( target == null ) {
            Messenger.send(sender, "unknown_player", null, null, Map.of("%target%", args[0]));
            return false;
        }

        if( DataHandler.find(target, args[1]) == null ) {
            Messenger.send(sender, "unknown_grave", target, null, Map.of("%id%", args[1]));
            return false;
        }
        return true;
    }
}
