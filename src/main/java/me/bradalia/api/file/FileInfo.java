package me.bradalia.api.file;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public interface FileInfo {

    @NotNull
    static String name( @NotNull File file ) {
        String fullName = file.getName();
        // The part before the first dot: "data.tar.gz" gives "data".
        return fullName.split( "\\." )[0];
    }


    @NotNull
    static String extension( @NotNull File file ) {
        String fullName = file.getName();
        // The part after the first dot only: "data.tar.gz" gives "tar"; a name without a dot
        // throws.
        return fullName.split( "\\." )[1];
    }


    /**
     * Get the parent path of this file
     *
     * @param file the file to get parent path
     * @return parent path of this file
     */
    @NotNull
    static String parent( @NotNull File file ) {
        return file.getParent();
    }
}
