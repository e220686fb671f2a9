/*
 * A PluginFile at path/name.txt; for example, "data" and "log" give "data/log.txt".
 */
package me.bradalia.api.file.txt;

import org.jetbrains.annotations.NotNull;

public class TextFile extends PluginFile {

    public TextFile( @NotNull String path, @NotNull String name ) {
        super( path.concat( "/" ).concat( name ).concat( ".txt" ) );
    }
}
