/*
 * Reports whether a block is a grave: its state must be a TileState holding a string under
 * DataHandler.KEY.
 */
package me.bradalia.utils;

import me.bradalia.plugin.persistent.DataHandler;

import org.bukkit.block.Block;
import org.bukkit.block.TileState;
import org.bukkit.persistence.PersistentDataType;
import org.jetbrains.annotations.Nullable;

public class Validation {

    public static boolean isGrave( @Nullable Block block ) {
        // A null block returns false before getState is called, as does any non-TileState state.
        return block != null &&
               block.getState() instanceof TileState state &&
               state.getPersistentDataContainer().has( DataHandler.KEY, PersistentDataType.STRING );
    }
}
