package me.bradalia.plugin.file;

import me.bradalia.api.file.yaml.YamlFile;

import org.bukkit.plugin.java.JavaPlugin;
import org.jetbrains.annotations.NotNull;

/**
 * A yaml file of the plugin's data folder, copied from its jar on first use.
 */
public class PluginYaml extends YamlFile {

    public PluginYaml(@NotNull JavaPlugin plugin, @NotNull String name) {
        super(plugin, name);
    }
}
