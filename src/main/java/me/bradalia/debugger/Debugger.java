/*
 * Static logging front end: info, warn and err forward to the shared SLF4J LOGGER. Until LOGGER is
 * assigned, each call drops its message and instead prints a red not-initialized notice plus the
 * current thread's stack trace to the Bukkit console.
 */
package me.bradalia.debugger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.ConsoleCommandSender;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;

public class Debugger {

    /**
     * Nothing in this class assigns it, so it stays null until set from outside.
     */
    public static @Nullable Logger LOGGER;

    Debugger() {}

    private static void log(@NotNull Level level, @NotNull String message) {
        if (LOGGER == null) {
            var err = "&c[BradaLiaAPI] API has not been initialized yet!";
            err = ChatColor.translateAlternateColorCodes('&', err);

            final ConsoleCommandSender console = Bukkit.getConsoleSender();
            console.sendMessage(err);
            for (StackTraceElement trace : Thread.currentThread().getStackTrace()) {
                console.sendMessage(trace.toString());
            }
        } else {
            switch (level) {
                case INFO:
                    LOGGER.info(message);
                    break;
                case WARN:
                    LOGGER.warn(message);
                    break;
                case ERROR:
                    LOGGER.error(message);
                    break;
            }
        }
    }

    public static void info(@NotNull String info) {
        log( Level.INFO, info );
    }

    public static void warn(@NotNull String warn) {
        log( Level.WARN, warn );
    }

    /**
     * Sends two ERROR lines, the message and then "Caused by: " plus the cause, so with no logger
     * the console gets the notice and stack trace twice.
     */
    public static void err(@NotNull String err, @NotNull String cause) {
        log( Level.ERROR, err );
        log( Level.ERROR, "Caused by: " + cause );
    }


    enum Level {
        INFO,
        WARN,
        ERROR;
    }
}
