package org.bukkit;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.legacy.LegacyComponentSerializer;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for the Paper server: one world, online players, the loaded plugins, their events and
 * commands. It does the server's part for the {@link Console} and no more.
 */
public class Server {

    private final File pluginsFolder;
    private final PluginManager pluginManager = new PluginManager();
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final World world = new World("world");
    private final List<JavaPlugin> plugins = new ArrayList<>();

    /**
     * Starts a server whose plugins keep their data folders in {@code pluginsFolder}.
     */
    public Server(File pluginsFolder) {
        this.pluginsFolder = pluginsFolder;
        Bukkit.setServer(this);
    }

    /**
     * Prints what the server shows on its console.
     */
    public static void print(String line) {
        System.out.println(line);
    }

    /**
     * The text of a component without its colours.
     */
    public static String plain(Component text) {
        return ChatColor.stripColor(LegacyComponentSerializer.legacySection().serialize(text));
    }

    public String getName() {
        return "Paper";
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    /**
     * Loads the plugin in a jar or class folder by its plugin.yml and enables it.
     */
    public JavaPlugin load(File source) throws IOException, ReflectiveOperationException {
        final JavaPlugin plugin = JavaPlugin.load(source, pluginsFolder);
        plugins.add(plugin);
        plugin.onEnable();
        return plugin;
    }

    /**
     * The online player of that name, who joins first if he is not online yet.
     */
    public Player join(String name) {
        return players.computeIfAbsent(name.toLowerCase(Locale.ROOT), key -> new Player(name, new Location(world, 0, 64, 0)));
    }

    public Player getPlayerExact(String name) {
        return players.get(name.toLowerCase(Locale.ROOT));
    }

    public Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    public World getWorld(String name) {
        return world.getName().equals(name) ? world : null;
    }

    /**
     * Runs a command line, without its slash, as the sender: the plugin command of its first word
     * gets the rest as arguments.
     */
    public void dispatchCommand(CommandSender sender, String line) {
        final String[] words = line.split(" ");
        final PluginCommand command = command(words[0]);
        if( command == null )
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
        else
            command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /**
     * What the command's tab completer offers for the last word of the line; a trailing space
     * starts an empty word.
     */
    public List<String> tabComplete(CommandSender sender, String line) {
        final String[] words = line.split(" ", -1);
        final PluginCommand command = command(words[0]);
        return command == null || command.getTabCompleter() == null ? List.of() :
                command.getTabCompleter().onTabComplete(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    private PluginCommand command(String label) {
        for( JavaPlugin plugin : plugins )
            if( plugin.getCommand(label) != null )
                return plugin.getCommand(label);
        return null;
    }
}
