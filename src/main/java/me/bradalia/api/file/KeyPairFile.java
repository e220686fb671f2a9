/*
 * Contract for a keyed configuration store: presence checks, typed reads of a value by key, a
 * section lookup and a write that sets a key and chooses whether to save.
 */
package me.bradalia.api.file;

import java.util.List;

import org.bukkit.configuration.ConfigurationSection;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface KeyPairFile {

    boolean contains( @NotNull String key );


    /**
     * Only the section lookup may return null; the other reads are non-null or primitive.
     */
    @Nullable
    ConfigurationSection section( @NotNull String key );


    @NotNull
    String string( @NotNull String key );


    @NotNull
    List<String> list( @NotNull String key );


    int Integer( @NotNull String key );


    long Long( @NotNull String key );


    double Double( @NotNull String key );


    float Float( @NotNull String key );


    boolean Boolean( @NotNull String key );


    void write( @NotNull String key, @Nullable Object value, boolean save );
}
