package me.bradalia.api.file.txt.log;

import java.io.File;

import me.bradalia.api.file.compress.ZipCompressor;
import me.bradalia.api.file.txt.PluginFile;

import org.jetbrains.annotations.NotNull;

/**
 * Appends the contents of an existing zip of this log when the log is constructed, then deletes
 * the inflated copy.
 */
public class LogFile extends PluginFile {

    public LogFile(@NotNull final String path, @NotNull final String name) {
        // Builds "path/name.log"; for example "logs" and "latest" give "logs/latest.log".
        super(path.concat("/").concat(name).concat(".log"));

        final File zipped = getZipFile();
        // With no zip beside the log, construction ends here and the log is left unchanged.
        if( !zipped.exists() )
            return;

        // Zip-compressed exists already
        // Inflate it and set its content to current log

        final File inflated = ZipCompressor.inflate(zipped, true);
        // An empty or unreadable zip adds nothing to the log.
        if( inflated == null )
            return;
        super.append(inflated);

        //noinspection ResultOfMethodCallIgnored
        inflated.delete();
    }

    @NotNull
    public String zipName() {
        return super.name().concat(".zip");
    }

    @NotNull
    public File getZipFile() {
        return new File(super.parent(), zipName());
    }
}
