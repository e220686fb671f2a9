package me.bradalia.api.menu.button;

import org.bukkit.event.inventory.InventoryClickEvent;
import org.jetbrains.annotations.NotNull;

/**
 * This class exists to help prevent players from taking custom menu items.
 *
 * @see MenuItem
 * @see me.bradalia.api.menu.paginated.PaginatedMenu
 */
public class CancelEventButton implements MenuButton {

    @Override
    public void onClick(@NotNull InventoryClickEvent event) {
        // Cancelling the click keeps the item in place, so it cannot be taken.
        event.setCancelled(true);
    }
}
