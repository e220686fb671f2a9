package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for a yaml configuration, read and written with snakeyaml.
 */
public class YamlConfiguration extends ConfigurationSection {

    public YamlConfiguration() {
        super(new LinkedHashMap<>());
    }

    /**
     * The file's configuration; empty where it can't be read, which is reported.
     */
    public static YamlConfiguration loadConfiguration(File file) {
        final YamlConfiguration configuration = new YamlConfiguration();
        // Malformed yaml throws here, while the server API logs it instead.
        try( Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8) ) {
            final Map<String, Object> loaded = new Yaml().load(reader);
            if( loaded != null )
                configuration.values.putAll(loaded);
        } catch( IOException e ) {
            System.err.println("Cannot load " + file + ": " + e);
        }
        return configuration;
    }

    public void save(File file) throws IOException {
        final DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        // Makes no parent folders, unlike the server API.
        Files.writeString(file.toPath(), new Yaml(options).dump(values), StandardCharsets.UTF_8);
    }
}
