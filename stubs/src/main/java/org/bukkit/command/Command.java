package org.bukkit.command;

/**
 * Stand-in for a server command, handed to its executor and tab completer.
 */
public class Command {
}
