package me.bradalia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Console;
import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the stand-in server with the plugin's build, as its console does, for each test.
 */
public abstract class ServerTest {

    @TempDir
    protected File folder;
    protected Server server;

    @BeforeEach
    void start() throws Exception {
        server = new Server(folder);
        server.load(new File("target/classes"));
    }

    /**
     * Plays console lines and gives what the console printed.
     */
    protected String run(String... lines) {
        return printed(() -> {
            for( String line : lines )
                Console.run(server, line);
        });
    }

    /**
     * What the console printed while the action ran.
     */
    protected static String printed(Runnable action) {
        final PrintStream out = System.out;
        final ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }
}
