package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

/**
 * Stand-in for a server world: blocks made on first use as air, and items dropped on the ground,
 * which the console prints.
 */
public class World {

    private final String name;
    private final Map<String, Block> blocks = new HashMap<>();

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(x + " " + y + " " + z, key -> new Block(this, x, y, z));
    }

    public void dropItem(Location location, ItemStack item) {
        Server.print("dropped " + item + " at " + location.getBlockX() + " " + location.getBlockY() + " "
                + location.getBlockZ());
    }
}
