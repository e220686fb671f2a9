package org.bukkit.event.block;

/**
 * Stand-in for what a player did with his hand: the console's {@code use} right-clicks a block.
 */
public enum Action {
    RIGHT_CLICK_BLOCK
}
