package org.bukkit.command;

/**
 * Stand-in for the server's console as a sender: it holds every permission.
 */
public class ConsoleCommandSender extends CommandSender {

    public ConsoleCommandSender() {
        super("CONSOLE");
    }

    @Override
    public boolean hasPermission(String node) {
        return true;
    }
}
