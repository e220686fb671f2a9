package me.bradalia.api.menu.paginated;

import me.bradalia.api.menu.PluginMenu;

import org.bukkit.inventory.Inventory;
import org.jetbrains.annotations.NotNull;

/**
 * Suppose that we have an inventory big enough
 * that it requires more than one page to display
 * all items. Thus, we need a solution for this.
 *
 * The purpose of {@link PaginatedMenu} is to provide
 * an easy object to use when creating a new multi-page
 * menu.
 */
public class PaginatedMenu extends PluginMenu {

    private final int page = 0;

    /**
     * Creates a new instance of custom menu.
     * Use this inside a class which extends {@link PluginMenu}
     * to define plugin custom menu.
     *
     * @param inventory Inventory to be managed
     */
    protected PaginatedMenu( @NotNull Inventory inventory ) {
        super(inventory);
    }

    public void next() {}

    public void previous() {}

}
