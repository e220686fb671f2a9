package org.bukkit.event;

/**
 * Stand-in for an event that the server calls on the listeners' handlers.
 */
public abstract class Event {
}
