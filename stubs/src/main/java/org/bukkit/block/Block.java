package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.persistence.PersistentDataContainer;

/**
 * Stand-in for a block of a world: its material and, for a tile entity, its persistent data.
 */
public class Block {

    private final World world;
    private final int x, y, z;
    private Material type = Material.AIR;
    PersistentDataContainer data = new PersistentDataContainer();

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    public Location getLocation() {
        return new Location(world, x, y, z);
    }

    public Material getType() {
        return type;
    }

    /**
     * A new material makes a new block, without the old one's data.
     */
    public void setType(Material type) {
        this.type = type;
        this.data = new PersistentDataContainer();
    }

    /**
     * A snapshot of the block: a {@link TileState} where the block is a tile entity.
     */
    public BlockState getState() {
        return type.isTile() ? new TileState(this) : new BlockState(this);
    }

    @Override
    public String toString() {
        return type + (type.isTile() ? " " + data : "");
    }
}
