package me.bradalia.plugin;

import me.bradalia.BradaLiaAPI;
import me.bradalia.plugin.command.GraveCommand;
import me.bradalia.plugin.event.GraveListener;
import me.bradalia.plugin.file.PluginYaml;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The grave plugin: leaves a grave that holds a player's items where he died.
 */
public class GravePlugin extends JavaPlugin {

    /**
     * config.yml: the peek menu's title and rows.
     */
    public static PluginYaml CONFIG;
    /**
     * messages.yml: every message the plugin sends.
     */
    public static PluginYaml MESSAGES;

    @Override
    public void onEnable() {
        BradaLiaAPI.init(this);
        CONFIG = new PluginYaml(this, "config");
        MESSAGES = new PluginYaml(this, "messages");

        Bukkit.getServer().getPluginManager().registerEvents(new GraveListener(), this);
        final GraveCommand command = new GraveCommand();
        getCommand("grave").setExecutor(command);
        getCommand("grave").setTabCompleter(command);
    }
}
