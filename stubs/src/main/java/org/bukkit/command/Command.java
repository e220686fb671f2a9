package org.bukkit.command;

/**
 * Stand-in for a server command, known by its name.
 */
public class Command {

    private final String name;

    public Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
