package org.bukkit;

/**
 * Stand-in for the server's materials: a few blocks and items, their stack sizes, and which blocks
 * are tile entities.
 */
public enum Material {
    AIR(64, false),
    STONE(64, false),
    DIRT(64, false),
    CHEST(64, true),
    DIAMOND(64, false),
    BREAD(64, false),
    ENDER_PEARL(16, false),
    DIAMOND_SWORD(1, false);

    private final int maxStackSize;
    private final boolean tile;

    Material(int maxStackSize, boolean tile) {
        this.maxStackSize = maxStackSize;
        this.tile = tile;
    }

    public int getMaxStackSize() {
        return maxStackSize;
    }

    /**
     * Whether a block of this material keeps a tile entity, and so a persistent data container.
     */
    public boolean isTile() {
        return tile;
    }
}
