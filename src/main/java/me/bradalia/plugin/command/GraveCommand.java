/*
 * Routes /grave to a sub-command chosen by its first argument, then checks that sub-command before
 * it runs. onCommand finds the sub-command with find and strips its name from the arguments. It
 * then tests, in turn, the player-only, permission and precondition interfaces the sub-command may
 * implement. Only the first failing check answers, and the sub-command runs only if every check
 * passes. onTabComplete offers matching names for the first argument and hands later arguments,
 * with the name stripped, to the sub-command's own completer.
 */
package me.bradalia.plugin.command;

import java.util.Arrays;
import java.util.List;

import me.bradalia.api.command.SubCommand;
import me.bradalia.api.command.conditions.PlayerCommand;
import me.bradalia.api.command.conditions.Preconditions;
import me.bradalia.api.command.permission.PermissionCommand;
import me.bradalia.api.command.tabcomplete.TabCompleter;
import me.bradalia.plugin.command.sub.PeakCommand;
import me.bradalia.plugin.message.Messenger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * {@code /grave <sub-command> [args]}: hands the arguments to the sub-command of that name.
 */
public class GraveCommand implements CommandExecutor, org.bukkit.command.TabCompleter {

    /**
     * The only sub-command; find and the name completions search this list in order.
     */
    private final List<SubCommand> subCommands = List.of(new PeakCommand());

    /**
     * Refuses, with a message, an unknown sub-command, a sender who is not a player where one must
     * be, a missing permission and arguments that fail the sub-command's preconditions.
     */
    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label,
                             String @NotNull [] args) {
        // With no arguments there is no name to look up, so the sender gets the unknown-command
        // message.
        final SubCommand sub = args.length == 0 ? null : find(args[0]);
        if( sub == null ) {
            Messenger.send(sender, "unknown_command", null, null, null);
            return true;
        }

        // For example, args {name, "steve", "1"} gives subArgs {"steve", "1"}, so sub-commands
        // never see their own name.
        final String[] subArgs = Arrays.copyOfRange(args, 1, args.length);
        if( sub instanceof PlayerCommand playerCommand && !playerCommand.isPlayer(sender) )
            Messenger.send(sender, "players_only", null, null, null);
        else if( sub instanceof PermissionCommand permissionCommand && !permissionCommand.hasPermission(sender, subArgs) )
            Messenger.send(sender, "no_permission", null, null, null);
        else if( !(sub instanceof Preconditions preconditions) || preconditions.prerequisite(sender, subArgs) )
            sub.dispatch(sender, subArgs);
        // Returning true on every path keeps Bukkit from printing the command's usage, because
        // each refusal has already sent its own message.
        return true;
    }

    /**
     * Sub-command names, then what the sub-command completes.
     */
    @Override
    public @NotNull List<String> onTabComplete(@NotNull CommandSender sender, @NotNull Command command,
                                               @NotNull String label, String @NotNull [] args) {
        // Name completions match by case-sensitive prefix, while find accepts a name in any case.
        if( args.length == 1 )
            return subCommands.stream().map(SubCommand::name).filter(name -> name.startsWith(args[0])).toList();

        // An unknown name, or a sub-command that is not a TabCompleter, yields no suggestions.
        return find(args[0]) instanceof TabCompleter completer ?
                completer.tabComplete(sender, label, Arrays.copyOfRange(args, 1, args.length)) :
                List.of();
    }

    @Nullable
    private SubCommand find(@NotNull String name) {
        return subCommands.stream().filter(sub -> sub.name().equalsIgnoreCase(name)).findFirst().orElse(null);
    }
}
