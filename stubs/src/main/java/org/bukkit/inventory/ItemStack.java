package org.bukkit.inventory;

import java.io.Serializable;
import java.util.Objects;
import java.util.function.Consumer;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Stand-in for a stack of items: a material, an amount and its meta; serializable, so the
 * BukkitObject streams carry it.
 */
public class ItemStack implements Serializable, Cloneable {

    private final Material type;
    private int amount;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public ItemStack(ItemStack stack) {
        this(stack.type, stack.amount);
        this.meta = stack.getItemMeta();
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getMaxStackSize() {
        return type.getMaxStackSize();
    }

    /**
     * A copy of the meta: changes reach the stack through {@link #setItemMeta(ItemMeta)}.
     */
    public ItemMeta getItemMeta() {
        return meta.clone();
    }

    public void setItemMeta(ItemMeta meta) {
        this.meta = meta.clone();
    }

    public boolean editMeta(Consumer<? super ItemMeta> editor) {
        final ItemMeta edited = getItemMeta();
        editor.accept(edited);
        setItemMeta(edited);
        return true;
    }

    /**
     * Like the other stack but, perhaps, for the amount.
     */
    public boolean isSimilar(ItemStack stack) {
        return stack != null && type == stack.type && Objects.equals(meta.getDisplayName(), stack.meta.getDisplayName());
    }

    @Override
    public ItemStack clone() {
        try {
            final ItemStack copy = (ItemStack) super.clone();
            copy.meta = meta.clone();
            return copy;
        } catch( CloneNotSupportedException e ) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        final String name = meta.getDisplayName();
        return type + " x" + amount + (name == null ? "" : " \"" + ChatColor.stripColor(name) + "\"");
    }
}
