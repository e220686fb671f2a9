/*
 * Text target that can be appended to or overwritten from strings, a list or another file.
 */
package me.bradalia.api.file.txt;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface Modifiable {

    void append( @NotNull String... texts );

    void append( @NotNull List<String> texts );

    void append( @NotNull File file );

    void override( @NotNull String... texts );

    void override( @NotNull List<String> texts );

    void override( @NotNull File file );
}
