package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.persistence.PersistentDataContainer;

/**
 * Stand-in for an online player: where he is, the permissions the console gave him, and his
 * persistent data, kept while the server runs.
 */
public class Player extends HumanEntity {

    private final Set<String> permissions = new HashSet<>();
    private final PersistentDataContainer data = new PersistentDataContainer();
    private Location location;

    public Player(String name, Location location) {
        super(name);
        this.location = location;
    }

    @Override
    public boolean hasPermission(String node) {
        return permissions.contains(node);
    }

    /**
     * Gives him a permission node, as the console's {@code perm} line does.
     */
    public void addPermission(String node) {
        permissions.add(node);
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public void teleport(Location location) {
        this.location = location;
    }

    public PersistentDataContainer getPersistentDataContainer() {
        return data;
    }
}
