/*
 * Loads the YAML file of a given name from the plugin data folder into a YamlConfiguration, first
 * copying the bundled resource of that name if the file is absent. The constructor loads at once;
 * get and save reload first if nothing is held yet, and the public loading methods synchronize on
 * the instance.
 */
package me.bradalia.api.file.yaml;

import java.io.File;
import java.io.IOException;

import me.bradalia.debugger.Debugger;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;
import org.jetbrains.annotations.NotNull;

abstract class YamlTemplate {

    @NotNull
    private final JavaPlugin plugin;
    @NotNull
    private final String name;

    private File file;
    private YamlConfiguration yaml;

    protected YamlTemplate( @NotNull JavaPlugin plugin, @NotNull final String name ) {
        this.plugin = plugin;
        // The same name serves both the data-folder file and the bundled resource, so "config"
        // means "config.yml" in both places.
        this.name = name.concat(".yml");

        init();
    }

    private void createIfNotExists() {
        if( file == null ) {
            file = new File(plugin.getDataFolder(), name);
        }
        if( !file.exists() ) {
            plugin.saveResource(name, false);
        }
    }

    private void init() {
        createIfNotExists();
        reload();
    }

    public synchronized void reload() {
        createIfNotExists();
        // Swaps in a fresh configuration, so values set but not yet saved are lost.
        yaml = YamlConfiguration.loadConfiguration(file);
    }

    public synchronized void save() {
        if( file == null || yaml == null )
            reload();

        try {
            yaml.save(file);
        } catch( IOException e ) {
            Debugger.err("Could not save " + name, e.getMessage());
            e.printStackTrace();
        }
    }

    @NotNull
    public synchronized YamlConfiguration get() {
        if( yaml == null )
            reload();

        return yaml;
    }

    @NotNull
    protected JavaPlugin getPlugin() {
        return plugin;
    }

    @NotNull
    public String getName() {
        return name;
    }
}
