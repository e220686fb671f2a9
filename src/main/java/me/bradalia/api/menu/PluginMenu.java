package me.bradalia.api.menu;

import java.util.Map;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.jetbrains.annotations.NotNull;

/**
 * This class only provides a limited number of small
 * features. Personal implementations of this class
 * must do this:
 * <ul>
 *     <li>Construct their own inventory</li>
 *     <li>Listen to events, filter them, cancel them if necessary</li>
 * </ul>
 * <p>
 * {@link #PluginMenu(Inventory)}
 */
public abstract class PluginMenu implements InventoryHolder {

    /**
     * Subclasses may replace this; getInventory() and open() read the current value on every call.
     */
    @NotNull
    protected Inventory inventory;

    /**
     * Creates a new instance of custom menu.
     * Use this inside a class which extends {@link PluginMenu}
     * to define plugin custom menu.
     *
     * @param inventory Inventory to be managed
     */
    protected PluginMenu( @NotNull final Inventory inventory ) {
        // The inventory is stored as given, so changes made through this menu and elsewhere share
        // one object.
        this.inventory = inventory;
    }

    /**
     * Gets number of slots in this menu.
     *
     * @return Number of slots.
     */
    public int size() {
        return inventory.getSize();
    }

    /**
     * Sets an item to the slot provided
     *
     * @param item Item to set in slot
     * @param slot Slot number, starting at 0, to put an item in
     * @param <T>  An object extends {@link ItemStack}
     * @throws ArrayIndexOutOfBoundsException If slot is less than 0 or greater than
     *                                        {@link #size()} minus 1 ({@code size - 1}),
     *                                        inclusively.
     */
    public <T extends ItemStack> void setItem( int slot, @NotNull T item ) {
        // Slot bounds are checked by the inventory, not here; the generic type allows MenuItem and
        // other stacks.
        inventory.setItem(slot, item);
    }

    /**
     * Adds an item to the inventory.
     * <p>
     * This will place item in first empty slot.
     * If there are no empty slots, the excess is not added.
     *
     * @param items Items to be added
     * @param <T>   An object extends {@link ItemStack}
     */
    public <T extends ItemStack> void addItems( @NotNull T... items ) {
        // Bukkit returns the items that did not fit, and that result is dropped here.
        this.inventory.addItem(items);
    }

    /**
     * A helper method to set all provided items at once.
     * <p>
     * There is no check for slot, some items will get overrode.
     *
     * @throws ArrayIndexOutOfBoundsException When the provided map has
     *                                        a slot outside of this menu.
     * @see #setItem(int, ItemStack)
     */
    public <T extends ItemStack> void setContent( @NotNull Map<Integer, T> content ) {
        // Each key is a slot and each value replaces whatever item is already in that slot.
        content.forEach(inventory::setItem);
    }

    /**
     * Open this menu for 1 or more viewers
     *
     * @param viewers List of {@link HumanEntity} willing to open this menu
     */
    public void open( @NotNull HumanEntity... viewers ) {
        // Every viewer opens the same inventory, so all of them see and change the same contents;
        // no viewers means nothing opens.
        for( HumanEntity viewer : viewers )
            viewer.openInventory(getInventory());
    }

    /**
     * Gets the inventory which virtually represents the menu.
     *
     * @return The {@link Inventory inventory} which this class manages.
     */
    @NotNull
    @Override
    public Inventory getInventory() {
        return this.inventory;
    }
}
