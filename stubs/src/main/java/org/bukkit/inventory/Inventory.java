package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.StringJoiner;

import net.kyori.adventure.text.Component;

/**
 * Stand-in for an inventory: slots of item stacks, its holder and its title.
 */
public class Inventory {

    private final InventoryHolder holder;
    private final ItemStack[] items;
    final Component title;

    public Inventory(InventoryHolder holder, int size, Component title) {
        this.holder = holder;
        this.items = new ItemStack[size];
        this.title = title;
    }

    public InventoryHolder getHolder() {
        return holder;
    }

    public int getSize() {
        return items.length;
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item;
    }

    public ItemStack[] getContents() {
        return items.clone();
    }

    public void clear() {
        Arrays.fill(items, null);
    }

    /**
     * Fills the stacks that are like each item up to their size, then the empty slots.
     *
     * @return what didn't fit, by the index of the item it is left of
     */
    public HashMap<Integer, ItemStack> addItem(ItemStack... stacks) {
        final HashMap<Integer, ItemStack> left = new HashMap<>();
        for( int i = 0; i < stacks.length; i++ ) {
            final ItemStack stack = stacks[i];
            int amount = stack.getAmount();
            for( int slot = 0; slot < items.length && amount > 0; slot++ ) {
                final ItemStack held = items[slot];
                if( held == null ) {
                    items[slot] = stack.clone();
                    items[slot].setAmount(Math.min(amount, stack.getMaxStackSize()));
                    amount -= items[slot].getAmount();
                } else if( held.isSimilar(stack) ) {
                    final int moved = Math.min(amount, held.getMaxStackSize() - held.getAmount());
                    held.setAmount(held.getAmount() + moved);
                    amount -= moved;
                }
            }
            if( amount > 0 ) {
                final ItemStack rest = stack.clone();
                rest.setAmount(amount);
                left.put(i, rest);
            }
        }
        return left;
    }

    /**
     * The filled slots, as {@code <slot>: <item>}.
     */
    @Override
    public String toString() {
        final StringJoiner joiner = new StringJoiner(", ").setEmptyValue("empty");
        for( int slot = 0; slot < items.length; slot++ )
            if( items[slot] != null )
                joiner.add(slot + ": " + items[slot]);
        return joiner.toString();
    }
}
