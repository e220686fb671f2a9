package me.bradalia.api.file.yaml;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import me.bradalia.api.file.KeyPairFile;
import me.bradalia.debugger.Debugger;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.plugin.java.JavaPlugin;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Reads fall back to defaults when a path is missing: a null section, "404", an empty list, 0, or
 * false.
 */
public abstract class YamlFile extends YamlTemplate implements KeyPairFile {

    protected <T extends JavaPlugin> YamlFile(@NotNull final T plugin, @NotNull final String name) {
        super(plugin, name);
    }

    /**
     * Checks whether a path exists in the file
     *
     * @param path The path to query
     * @return {@code true} if it does; {@code false} otherwise
     */
    @Override
    public boolean contains(@NotNull String path) {
        // A missing path is only logged; the getters below turn a false result into their default.
        boolean contains = super.get().contains(path);
        if( !contains ) {
            final String warning = "{0} does not have {1}";
            Debugger.warn( MessageFormat.format(warning, super.getName(), path) );
        }

        // This check runs even when the path is missing, so a missing path logs two warnings.
        if( super.get().get(path) == null )
            Debugger.warn(path + " returns NULL!");

        return contains;
    }

    @Override
    @Nullable
    public ConfigurationSection section(@NotNull final String path) {
        return contains(path) ?
                super.get().getConfigurationSection(path) :
                null;
    }

    @Override
    @NotNull
    public String string(@NotNull final String path) {
        // "404" is returned when the path is absent, so callers cannot tell it from a stored
        // "404".
        return contains(path) ?
                super.get().getString(path, "404") :
                "404";
    }

    @Override
    @NotNull
    public List<String> list(@NotNull final String path) {
        // A new empty list is returned, never null, so callers can iterate without a check.
        return contains(path) ?
                super.get().getStringList(path) :
                new ArrayList<>(0);
    }

    @Override
    public int Integer(@NotNull final String path) {
        return contains(path) ?
                super.get().getInt(path) :
                0;
    }

    @Override
    public long Long(@NotNull final String path) {
        return contains(path) ?
                super.get().getLong(path) :
                0L;
    }

    @Override
    public double Double(@NotNull final String path) {
        return contains(path) ?
                super.get().getDouble(path) :
                0.0;
    }

    @Override
    public float Float(@NotNull final String path) {
        float def = 0.0f;
        // The value is read as text and parsed, so non-numeric text throws NumberFormatException.
        if(contains(path)) {
            // string() calls contains() again, so a warning for this path is logged twice.
            final String fromFile = string(path);
            def = Float.parseFloat(fromFile);
        }
        return def;
    }

    @Override
    public boolean Boolean(@NotNull final String path) {
        // Returns false both for a missing path and for a stored false.
        return contains(path) && super.get().getBoolean(path);
    }

    /**
     * Writes a value to a path in file.
     * <p>
     * These configurations will be overwritten!
     *
     * @param path  The path to write to
     * @param value Object to write, set to {@code null} to override
     * @param save  {@code true} if it should save changes to file; {@code false} otherwise.
     */
    @Override
    public void write(@NotNull final String path, @Nullable final Object value, boolean save) {
        // A null value removes the path; without save the change stays in memory only.
        super.get().set(path, value);
        if( save )
            super.save();
    }
}
