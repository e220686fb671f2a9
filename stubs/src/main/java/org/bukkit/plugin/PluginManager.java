package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for the server's event bus: hands each event to the registered handlers that take it,
 * in priority order.
 */
public class PluginManager {

    private record Handler(EventPriority priority, Listener listener, Method method) {
    }

    private final List<Handler> handlers = new ArrayList<>();

    /**
     * Ignores the plugin and takes only public methods, while Bukkit refuses a disabled plugin and
     * also registers the listener's own non-public handlers.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for( Method method : listener.getClass().getMethods() ) {
            final EventHandler handler = method.getAnnotation(EventHandler.class);
            if( handler != null && method.getParameterCount() == 1 && Event.class.isAssignableFrom(method.getParameterTypes()[0]) )
                handlers.add(new Handler(handler.priority(), listener, method));
        }
        handlers.sort(Comparator.comparing(Handler::priority));
    }

    /**
     * A handler that throws is reported, as a server does, and the others still run.
     */
    public void callEvent(Event event) {
        for( Handler handler : handlers )
            if( handler.method().getParameterTypes()[0].isInstance(event) )
                try {
                    handler.method().invoke(handler.listener(), event);
                } catch( IllegalAccessException | InvocationTargetException e ) {
                    final Throwable cause = e.getCause() == null ? e : e.getCause();
                    Server.print("could not pass " + event.getClass().getSimpleName() + ": " + cause);
                    cause.printStackTrace();
                }
    }
}
