/*
 * Writes text lines to files. Append and override both use one write method, which opens a
 * FileWriter in append or truncate mode and writes each line followed by "\n". Overriding from a
 * file moves that file onto the target instead. I/O errors are logged rather than thrown.
 */
package me.bradalia.api.file.txt;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;

import me.bradalia.debugger.Debugger;

import org.jetbrains.annotations.NotNull;

public class TextModifier {

    private TextModifier() {
    }

    /**
     * The whole source is read first; a read failure yields an empty list, so nothing is appended.
     */
    public static void append( @NotNull File to, @NotNull File from ) {
        List<String> texts = TextReader.read( from );
        append( to, texts );
    }


    public static void append( @NotNull File to, @NotNull List<String> texts ) {
        write( to, texts, true );
    }


    public static void override( @NotNull File to, @NotNull File from ) {
        // from is moved rather than copied, so on success it no longer exists; the move replaces
        // an existing target, also across file systems, and its errors are logged.
        try {
            Files.move( from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING );
        } catch ( IOException e ) {
            String err = "Error occurs while moving " + from.getName() + " to " + to.getName();
            Debugger.err( err, e.getMessage() );
            e.printStackTrace();
        }
    }


    public static void override( @NotNull File to, @NotNull List<String> texts ) {
        write( to, texts, false );
    }


    /**
     * With append true, text goes after the existing content; with false, the file is truncated
     * first. A CompletionException from the line writer is caught here along with IOException.
     */
    public static void write( @NotNull File to, @NotNull List<String> texts, boolean append ) {
        try ( FileWriter writer = new FileWriter( to, append ) ) {
            write( writer, texts );
            writer.flush();
        } catch ( IOException | CompletionException e ) {
            String err = "Error occurs while writing texts to " + to.getName();
            Debugger.err( err, e.getMessage() );
            e.printStackTrace();
        }
    }


    /**
     * Synchronized on the class, so calls run one at a time; join blocks until every line is
     * written and rethrows a write error as a CompletionException.
     */
    public static synchronized void write( @NotNull FileWriter writer, @NotNull List<String> texts ) throws CompletionException {
        CompletableFuture.supplyAsync( () -> {
            texts.forEach( line -> {
                // With a newline added after each line, ["a","b"] writes "a\nb\n", including a
                // trailing newline.
                String text = line.concat( "\n" );
                try {
                    writer.write( text );
                } catch ( IOException e ) {
                    throw new CompletionException(
                            writer + " is not writable",
                            e
                    );
                }
            } );
            return null;
        } ).join();
    }
}
