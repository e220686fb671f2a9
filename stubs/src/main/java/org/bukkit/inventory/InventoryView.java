package org.bukkit.inventory;

import net.kyori.adventure.text.Component;

/**
 * Stand-in for what a player sees with an inventory open: that inventory on top.
 */
public class InventoryView {

    private final Inventory top;

    public InventoryView(Inventory top) {
        this.top = top;
    }

    public Inventory getTopInventory() {
        return top;
    }

    public Component title() {
        return top.title;
    }
}
