package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.persistence.PersistentDataContainer;

/**
 * Stand-in for a snapshot of a tile entity: changes to its data reach the block on {@link #update()}.
 */
public class TileState extends BlockState {

    private final Material type;
    private final PersistentDataContainer data;

    public TileState(Block block) {
        super(block);
        this.type = block.getType();
        this.data = new PersistentDataContainer(block.data);
    }

    public PersistentDataContainer getPersistentDataContainer() {
        return data;
    }

    /**
     * Writes the snapshot's data to its block, unless the block has become another material.
     */
    public boolean update() {
        if( block.getType() != type )
            return false;
        block.data = new PersistentDataContainer(data);
        return true;
    }
}
