package org.bukkit.inventory;

import net.kyori.adventure.text.Component;

/**
 * Stand-in for what a player sees with an inventory open: that inventory on top, his own below.
 */
public class InventoryView {

    private final Inventory top;
    private final Inventory bottom;

    public InventoryView(Inventory top, Inventory bottom) {
        this.top = top;
        this.bottom = bottom;
    }

    public Inventory getTopInventory() {
        return top;
    }

    public Inventory getBottomInventory() {
        return bottom;
    }

    public Component title() {
        return top.title;
    }
}
