package org.bukkit.inventory;

/**
 * Stand-in for what holds an inventory, such as a plugin's menu.
 */
public interface InventoryHolder {

    Inventory getInventory();
}
