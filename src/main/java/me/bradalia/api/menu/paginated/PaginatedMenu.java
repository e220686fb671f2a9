package me.bradalia.api.menu.paginated;

import java.util.List;

import me.bradalia.api.menu.PluginMenu;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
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

    /**
     * Every item of the menu, across its pages.
     */
    @NotNull
    private final List<ItemStack> items;
    private int page = 0;

    /**
     * Creates a new instance of custom menu.
     * Use this inside a class which extends {@link PluginMenu}
     * to define plugin custom menu.
     *
     * @param inventory Inventory to be managed
     * @param items     Every item of the menu; the first page is shown
     */
    protected PaginatedMenu( @NotNull Inventory inventory, @NotNull List<ItemStack> items ) {
        super(inventory);
        this.items = items;
        show();
    }

    /**
     * Shows the next page; nothing happens on the last one.
     */
    public void next() {
        if( (page + 1) * size() < items.size() ) {
            page++;
            show();
        }
    }

    /**
     * Shows the previous page; nothing happens on the first one.
     */
    public void previous() {
        if( page > 0 ) {
            page--;
            show();
        }
    }

    private void show() {
        inventory.clear();
        for( int slot = 0; slot < size() && page * size() + slot < items.size(); slot++ )
            setItem(slot, items.get(page * size() + slot));
    }

}
