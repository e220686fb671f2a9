package org.bukkit.command;

import java.util.List;

/**
 * Stand-in for what completes a command's last argument.
 */
public interface TabCompleter {

    List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args);
}
