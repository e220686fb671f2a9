package org.bukkit.entity;

import net.kyori.adventure.text.Component;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

/**
 * Stand-in for a human: his inventory and the view he has open.
 */
public abstract class HumanEntity extends CommandSender {

    private final Inventory inventory = new Inventory(null, 36, Component.text("Inventory"));
    private InventoryView openView;

    protected HumanEntity(String name) {
        super(name);
    }

    public Inventory getInventory() {
        return inventory;
    }

    public InventoryView openInventory(Inventory inventory) {
        openView = new InventoryView(inventory);
        return openView;
    }

    /**
     * Null while he has nothing open.
     */
    public InventoryView getOpenInventory() {
        return openView;
    }
}
