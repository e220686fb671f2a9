package me.bradalia.api.file.txt;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;

import me.bradalia.debugger.Debugger;

import org.jetbrains.annotations.NotNull;

public class TextReader {

    private TextReader() {
    }


    /**
     * Get information about a text file
     *
     * @param file text file to get info
     * @return an array of string has length of 3.
     * The first element is its parent path,
     * The second element is the name of the file without its extension,
     * The last element is the extension
     */
    public static String @NotNull [] info( @NotNull File file ) {
        String fullName = file.getName();
        // Splits on every dot: "a.tar.gz" gives "a" and "tar"; a name without a dot throws.
        String[] splitName = fullName.split( "\\." );

        File parentFile = file.getParentFile();
        // Absolute, so a file given by a relative path still yields a full directory; a file with
        // no parent throws here.
        String parentPath = parentFile.getAbsolutePath();

        return new String[]{ parentPath, splitName[0], splitName[1] };
    }


    @NotNull
    public static List<String> read( @NotNull File file ) {
        try ( FileReader reader = new FileReader( file );
              BufferedReader buffer = new BufferedReader( reader ) ) {
            return read( buffer );
        } catch ( IOException e ) {
            String err = "Error occurs while reading " + file.getName();
            Debugger.err( err, e.getMessage() );
            e.printStackTrace();
        } catch ( CompletionException e ) {
            String err = "Error occurs while handling " + file.getName();
            Debugger.err( err, e.getMessage() );
            e.printStackTrace();
        }

        // An unreadable file and an empty file both give an empty list.
        return new ArrayList<>( 0 );
    }


    @NotNull
    private static synchronized List<String> read( @NotNull BufferedReader reader ) throws CompletionException {
        return CompletableFuture.supplyAsync( () -> {
            try {
                List<String> results = new ArrayList<>();

                String line;
                // readLine strips line terminators, and a trailing newline adds no empty entry.
                while ( (line = reader.readLine()) != null )
                    results.add( line );

                return results;
            } catch ( IOException e ) {
                // The supplier can't throw checked exceptions, so the IOException is wrapped.
                throw new CompletionException(
                        reader + " is not text file",
                        e
                );
            }
        } ).join();
    }
}
