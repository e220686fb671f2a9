package org.bukkit.block;

/**
 * Stand-in for a snapshot of a block.
 */
public class BlockState {

    protected final Block block;

    public BlockState(Block block) {
        this.block = block;
    }
}
