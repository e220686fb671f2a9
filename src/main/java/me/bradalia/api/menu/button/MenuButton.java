/*
 * Callback that receives the inventory click event for a menu item.
 */
package me.bradalia.api.menu.button;

import org.bukkit.event.inventory.InventoryClickEvent;
import org.jetbrains.annotations.NotNull;

public interface MenuButton {

    void onClick(@NotNull InventoryClickEvent event);

}
