package me.bradalia;

import me.bradalia.api.event.EventManager;
import me.bradalia.debugger.Debugger;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.jetbrains.annotations.NotNull;
import org.slf4j.LoggerFactory;

public class BradaLiaAPI implements Listener {

    /**
     * Evaluated once when the class loads, so the Bukkit server must already exist by then.
     */
    public static final boolean IS_PAPER = Bukkit.getServer().getName().equals("Paper");

    /**
     * Loads {@link Debugger#LOGGER} & {@link EventManager} into server
     *
     * @param plugin instance of {@link JavaPlugin}
     * @param <T> type that extends {@link JavaPlugin}
     */
    public static<T extends JavaPlugin> void init( @NotNull T plugin) {
        String prefix = plugin.getDescription().getPrefix();
        // Falls back to the plugin name when plugin.yml declares no prefix, so the logger never
        // gets a null name.
        prefix = prefix == null ? plugin.getDescription().getName() : prefix;

        Debugger.LOGGER = LoggerFactory.getLogger( prefix );
        // Without this listener, menu buttons and display-only menus receive no clicks.
        Bukkit.getServer().getPluginManager().registerEvents( new EventManager(), plugin );
    }
}
