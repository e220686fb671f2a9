package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * Stand-in for a plugin's main class: its plugin.yml, data folder, bundled resources and commands.
 */
public abstract class JavaPlugin {

    private static final Map<Class<?>, JavaPlugin> LOADED = new HashMap<>();

    private final Map<String, PluginCommand> commands = new HashMap<>();
    private PluginDescriptionFile description;
    private File dataFolder;
    private ClassLoader loader;

    /**
     * Loads the plugin in a jar or class folder by its plugin.yml, with its data folder in
     * {@code pluginsFolder}; the server then enables it.
     */
    public static JavaPlugin load(File source, File pluginsFolder) throws IOException, ReflectiveOperationException {
        final URLClassLoader loader = new URLClassLoader(new URL[]{ source.toURI().toURL() }, JavaPlugin.class.getClassLoader());
        final PluginDescriptionFile description;
        try( InputStream in = loader.findResource("plugin.yml").openStream() ) {
            description = new PluginDescriptionFile(in);
        }

        final JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getConstructor().newInstance();
        plugin.description = description;
        plugin.dataFolder = new File(pluginsFolder, description.getName());
        plugin.loader = loader;
        description.getCommands().keySet().forEach(name -> plugin.commands.put(name, new PluginCommand()));
        LOADED.put(plugin.getClass(), plugin);
        return plugin;
    }

    public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
        return clazz.cast(LOADED.get(clazz));
    }

    public void onEnable() {
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    public File getDataFolder() {
        return dataFolder;
    }

    /**
     * The command of that name in plugin.yml, or null.
     */
    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    /**
     * Copies a resource of the plugin's jar to its data folder, where no such file is or
     * {@code replace} is true.
     */
    public void saveResource(String name, boolean replace) {
        final File file = new File(dataFolder, name);
        if( file.exists() && !replace )
            return;

        try( InputStream in = loader.getResourceAsStream(name) ) {
            if( in == null )
                throw new IllegalArgumentException("The embedded resource '" + name + "' cannot be found");
            file.getParentFile().mkdirs();
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch( IOException e ) {
            throw new UncheckedIOException(e);
        }
    }
}
