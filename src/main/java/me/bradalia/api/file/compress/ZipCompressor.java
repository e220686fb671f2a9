package me.bradalia.api.file.compress;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import me.bradalia.api.file.txt.TextReader;
import me.bradalia.debugger.Debugger;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Static helpers to zip a single file and to unzip an archive; not instantiable.
 */
public class ZipCompressor {

    private ZipCompressor() {
    }


    /**
     * Compresses file into zip format, then deletes the original
     * if the param {@code delete} is {@code true}.
     *
     * @param file     file to be compressed
     * @param delete whether to delete file after it's compressed
     * @return compressed zip file
     */
    @Contract("_,_ -> new")
    @Nullable
    public static File deflate( @NotNull File file, boolean delete ) {
        if ( !file.exists() )
            return null;

        // info holds the parent path, the name before the first dot and the next part, so the file
        // name must contain a dot.
        String[] info = TextReader.info( file );

        // The archive sits beside the source: /srv/log.txt becomes /srv/log.zip.
        File zipFile = new File( info[0], info[1].concat(".zip") );
        // An archive already there is replaced, not appended to, so inflate reads this entry.
        try ( FileOutputStream fos = new FileOutputStream( zipFile );
              ZipOutputStream zos = new ZipOutputStream( fos, StandardCharsets.UTF_8 );
              FileInputStream fis = new FileInputStream( file ) ) {

            ZipEntry zipEntry = new ZipEntry( file.getName() );
            zos.putNextEntry( zipEntry );

            // The copy runs on the common pool, but join() blocks, so the streams stay open until
            // it finishes. It gives whether the whole source was copied.
            boolean copied = CompletableFuture.supplyAsync( () -> {
                try {
                    byte[] chunk = new byte[4096];
                    int len;
                    // Copies in 4 KiB chunks until the source is exhausted.
                    while ( (len = fis.read( chunk )) > 0 )
                        zos.write( chunk, 0, len );

                } catch ( IOException e ) {
                    String err = "Error occurs while compressing";
                    Debugger.err( err, e.getMessage() );
                    e.printStackTrace();
                    return false;
                }

                return true;
            } ).join();

            zos.closeEntry();

            // The source is only deleted after all its data has been written into the entry.
            if ( delete && copied )
                file.delete();
        } catch ( IOException e ) {
            String err = "Error occurs while setting up file compression";
            System.out.println( err );
            System.out.println( e.getMessage() );
            Debugger.err( err, e.getMessage() );
            e.printStackTrace();
        }

        // Returned after I/O errors as well; only a missing source yields null.
        return zipFile;
    }


    /**
     * Decompresses a zip file into directory
     * If the params {@code deleteOnExit} is {@code true},
     * return the {@link File#createTempFile(String, String)}
     * instead with suffix ending in {@code .temp}.
     *
     * @param zip      zipped file
     * @param deleteOnExit     whether entries are extracted into temporary files
     * @return the decompressed file
     */
    @Contract("_,_ -> new")
    @Nullable
    public static File inflate( @NotNull File zip, boolean deleteOnExit ) {
        // Null when the archive doesn't exist, can't be opened or can't be read to its end.
        if ( !zip.exists() )
            return null;

        // info[0], the archive's own directory, is the extraction target.
        String[] info = TextReader.info( zip );
        try ( FileInputStream fis = new FileInputStream( zip );
              ZipInputStream zis = new ZipInputStream( fis ) ) {

            // Extracts every entry in turn; the file returned is the last one written, or null for
            // an empty archive or a failed extraction.
            CompletableFuture<File> future = CompletableFuture.supplyAsync( () -> {
                File newFile = null;
                try {
                    ZipEntry zipEntry = zis.getNextEntry();
                    byte[] chunk = new byte[4096];

                    while ( zipEntry != null ) {
                        String fileName = zipEntry.getName();

                        // A folder entry holds no data; the folders of the entries in it are made
                        // with them.
                        if ( zipEntry.isDirectory() ) {
                            zipEntry = zis.getNextEntry();
                            continue;
                        }

                        if ( deleteOnExit ) {
                            // In temp mode the entry's file name plus ".temp" becomes the
                            // temp-file suffix, which may not hold a folder.
                            fileName = new File( fileName ).getName() + ".temp";
                            newFile = File.createTempFile( info[0], fileName );
                        } else {
                            newFile = new File( info[0], fileName );
                            // Rejects entries whose resolved path leaves the target directory,
                            // e.g. "../x"; the trailing separator stops "/srv2" from matching
                            // "/srv".
                            String basePath = new File( info[0] ).getCanonicalPath() + File.separator;
                            if ( !newFile.getCanonicalPath().startsWith( basePath ) )
                                throw new IOException( "Entry is outside of the target directory: " + fileName );
                            // An entry in a subfolder needs its folders.
                            newFile.getParentFile().mkdirs();
                        }

                        FileOutputStream fos = new FileOutputStream( newFile );

                        int len;
                        // Reads stop at the end of the current entry, not of the whole archive.
                        while ( (len = zis.read( chunk )) > 0 )
                            fos.write( chunk, 0, len );

                        fos.close();
                        zipEntry = zis.getNextEntry();
                    }
                } catch ( IOException e ) {
                    String err = "Error occurs while writing data to file";
                    Debugger.err( err, e.getMessage() );
                    e.printStackTrace();
                    // A partly written file is not handed on as if the extraction succeeded.
                    return null;
                }

                return newFile;
            } );

            // join() blocks, so the streams remain open until extraction ends.
            return future.join();
        } catch ( IOException e ) {
            String err = "Error occurs while inflating " + zip.getName();
            Debugger.err( err, e.getMessage() );
            e.printStackTrace();
        }

        return null;
    }
}
