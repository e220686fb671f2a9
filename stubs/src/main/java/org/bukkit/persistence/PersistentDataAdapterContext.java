package org.bukkit.persistence;

/**
 * Stand-in for the context handed to a {@link PersistentDataType}'s conversions.
 */
public class PersistentDataAdapterContext {
}
