/*
 * Exercises the API's file helpers inside each test's temporary folder. It covers text files with
 * their name parts, appending and overriding, zip deflate and inflate with their failure cases, a
 * log file across rotations, and config.yml read and written through PluginYaml. The yaml test
 * reads GravePlugin.CONFIG, which is set only once the server has loaded the plugin, so it relies
 * on ServerTest's setup having run first.
 */
package me.bradalia.api;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import me.bradalia.ServerTest;
import me.bradalia.api.file.FileInfo;
import me.bradalia.api.file.compress.ZipCompressor;
import me.bradalia.api.file.txt.TextFile;
import me.bradalia.api.file.txt.TextReader;
import me.bradalia.api.file.txt.log.LogFile;
import me.bradalia.plugin.GravePlugin;
import me.bradalia.plugin.file.PluginYaml;

import org.junit.jupiter.api.Test;

class FileTest extends ServerTest {

    @Test
    void textFiles() throws IOException {
        final TextFile text = new TextFile(folder + "/notes", "a");
        final TextFile other = new TextFile(folder + "/notes", "b");
        assertTrue(text.getFile().isFile());
        assertEquals("a", text.name());
        assertEquals("txt", text.extension());
        // parent keeps a trailing slash, unlike the folder path passed in.
        assertEquals(folder + "/notes/", text.parent());
        assertArrayEquals(new String[]{ folder + "/notes", "a", "txt" }, TextReader.info(text.getFile()));
        // name cuts at the first dot, so a.tar.gz gives a.
        assertEquals("a", FileInfo.name(new File("a.tar.gz")));

        text.append("1", "2");
        text.append(List.of("3"));
        other.override(List.of("4"));
        // Appending a file adds its lines, so the text now holds 1 to 4 in order.
        text.append(other.getFile());
        assertEquals(List.of("1", "2", "3", "4"), text.read());
        text.override("5");
        assertEquals(List.of("5"), text.read());
        text.override(other.getFile());
        assertEquals(List.of("4"), text.read());
        // Overriding from a file moves it: the text takes that file's lines, and the source file
        // no longer exists.
        assertFalse(other.getFile().exists());

        // A file on another file system replaces the text too.
        final File shared = new File("/dev/shm", folder.getName() + ".txt");
        Files.writeString(shared.toPath(), "6\n");
        text.override(shared);
        assertEquals(List.of("6"), text.read());
    }

    @Test
    void zip() throws IOException {
        final TextFile text = new TextFile(folder.getPath(), "zipped");
        text.append("data");
        // The true flag deletes the source after compressing, as the next line checks.
        final File zip = ZipCompressor.deflate(text.getFile(), true);
        assertFalse(text.getFile().exists());
        // Inflating gives a file whose lines match what was compressed.
        assertEquals(List.of("data"), TextReader.read(ZipCompressor.inflate(zip, false)));
        // A missing source gives null instead of an archive.
        assertNull(ZipCompressor.deflate(new File(folder, "missing.txt"), false));

        // Cut inside the entry's data, after its 40-byte header, the archive gives no file.
        Files.write(zip.toPath(), Arrays.copyOf(Files.readAllBytes(zip.toPath()), 42));
        assertNull(ZipCompressor.inflate(zip, false));

        // A source whose read fails is kept.
        final File unreadable = new File(folder, "memory.txt");
        Files.createSymbolicLink(unreadable.toPath(), Path.of("/proc/self/mem"));
        ZipCompressor.deflate(unreadable, true);
        assertTrue(Files.isSymbolicLink(unreadable.toPath()));

        final File folders = new File(folder, "folders.zip");
        try( ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(folders)) ) {
            // The archive holds a directory entry before its file, so inflate has to get past the
            // folder entry to reach the text.
            zos.putNextEntry(new ZipEntry("sub/"));
            zos.putNextEntry(new ZipEntry("sub/a.txt"));
            zos.write("inside".getBytes());
        }
        assertEquals(List.of("inside"), TextReader.read(ZipCompressor.inflate(folders, false)));
        // Both flag values give the same content from the nested entry.
        assertEquals(List.of("inside"), TextReader.read(ZipCompressor.inflate(folders, true)));
    }

    @Test
    void logSurvivesRotations() {
        LogFile log = new LogFile(folder.getPath(), "latest");
        for( String line : List.of("first", "second") ) {
            log.append(line);
            // Each pass writes one line, zips the log away and opens a new latest log. The final
            // read still returns both lines, so a new LogFile includes lines that were already
            // compressed.
            ZipCompressor.deflate(log.getFile(), true);
            log = new LogFile(folder.getPath(), "latest");
        }
        assertEquals(List.of("first", "second"), log.read());
    }

    @Test
    void yaml() {
        final PluginYaml config = GravePlugin.CONFIG;
        // peak.rows in the bundled config.yml is 6, and each numeric getter reads it in its own
        // type.
        assertEquals(6, config.Integer("peak.rows"));
        assertEquals(6L, config.Long("peak.rows"));
        assertEquals(6.0, config.Double("peak.rows"));
        assertTrue(config.section("peak").contains("title"));
        // Missing keys give defaults: the text 404, an empty list, zero, false and a null section.
        assertEquals("404", config.string("none"));
        assertEquals(List.of(), config.list("none"));
        assertEquals(0, config.Integer("none"));
        assertEquals(0.0f, config.Float("none"));
        assertFalse(config.Boolean("none"));
        assertNull(config.section("none"));

        // With a false flag the write stays in memory only, so the reload below drops scale.
        config.write("scale", 1.5, false);
        config.write("tags", List.of("a", "b"), false);
        assertEquals(1.5f, config.Float("scale"));
        assertEquals(List.of("a", "b"), config.list("tags"));
        config.reload();
        assertFalse(config.contains("scale"));

        // With a true flag the write is saved to disk, so the value survives the reload.
        config.write("shown", true, true);
        config.reload();
        assertTrue(config.Boolean("shown"));
    }
}
