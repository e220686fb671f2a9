/*
 * Wraps a file at an absolute path, creating the file and its parent folders on construction.
 * Appends and overwrites go to TextModifier and reads go to TextReader, while name, extension and
 * parent come from FileInfo.
 */
package me.bradalia.api.file.txt;

import java.io.File;
import java.io.IOException;
import java.util.List;

import me.bradalia.api.file.FileInfo;
import me.bradalia.debugger.Debugger;

import org.jetbrains.annotations.NotNull;

/**
 * {@code PluginFile} is an wrapper class that encapsulates {@link File}.
 */
public class PluginFile implements Modifiable {

    private final File file;

    public PluginFile( @NotNull String absPath ) {
        File file = new File( absPath );
        // A creation failure is only logged; the object is still built around the path, so later
        // reads and writes meet their own errors.
        try {
            file.getParentFile().mkdirs();
            // createNewFile leaves an existing file untouched, so reopening a path keeps its
            // contents.
            file.createNewFile();
        } catch ( IOException e ) {
            String err = "Error occurs while creating %s";
            err = String.format( err, FileInfo.name( file ) );
            Debugger.err( err, e.getMessage() );
            e.printStackTrace();
        }
        this.file = file;
    }


    @NotNull
    public String parent() {
        // The trailing "/" lets a file name be appended directly.
        return FileInfo.parent( file ).concat( "/" );
    }

    @NotNull
    public String name() {
        return FileInfo.name( file );
    }

    @NotNull
    public String extension() {
        return FileInfo.extension( file );
    }


    @Override
    public void append( @NotNull String... texts ) {
        // List.of turns the varargs into an immutable list and throws on null elements.
        append( List.of( texts ) );
    }

    @Override
    public void append( @NotNull List<String> texts ) {
        TextModifier.append( file, texts );
    }

    @Override
    public void append( @NotNull File file ) {
        TextModifier.append( this.file, file );
    }


    @Override
    public void override( @NotNull String... texts ) {
        override( List.of( texts ) );
    }

    @Override
    public void override( @NotNull List<String> texts ) {
        TextModifier.override( file, texts );
    }

    @Override
    public void override( @NotNull File file ) {
        // The given file is moved onto this one, so on success it no longer exists.
        TextModifier.override( this.file, file );
    }


    @NotNull
    public List<String> read() {
        return TextReader.read( this.file );
    }


    public File getFile() {
        return file;
    }
}
