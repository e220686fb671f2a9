package org.bukkit.command;

import net.kyori.adventure.audience.Audience;
import net.kyori.adventure.text.Component;

import org.bukkit.ChatColor;
import org.bukkit.Server;

/**
 * Stand-in for who sends commands and receives messages: what he is sent prints on the console
 * as {@code [to <name>] <text>}, without colours.
 */
public abstract class CommandSender implements Audience {

    private final String name;

    protected CommandSender(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract boolean hasPermission(String node);

    public void sendMessage(String message) {
        Server.print("[to " + name + "] " + ChatColor.stripColor(message));
    }

    @Override
    public void sendMessage(Component message) {
        sendMessage(Server.plain(message));
    }
}
