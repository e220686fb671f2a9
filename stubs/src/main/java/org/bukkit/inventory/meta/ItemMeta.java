/*
 * Holds only a display name, while the server's item meta also keeps lore and enchantments.
 */
package org.bukkit.inventory.meta;

import java.io.Serializable;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.legacy.LegacyComponentSerializer;

/**
 * Stand-in for an item's meta: its display name, kept as legacy text.
 */
public class ItemMeta implements Serializable, Cloneable {

    private String displayName;

    public void displayName(Component name) {
        displayName = name == null ? null : LegacyComponentSerializer.legacySection().serialize(name);
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String name) {
        displayName = name;
    }

    @Override
    public ItemMeta clone() {
        try {
            return (ItemMeta) super.clone();
        } catch( CloneNotSupportedException e ) {
            throw new AssertionError(e);
        }
    }
}
