package me.bradalia.api.menu.button;

import me.bradalia.api.style.Color;

import net.kyori.adventure.text.Component;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.jetbrains.annotations.NotNull;

/**
 * An item stack paired with the button that handles clicks on it.
 */
public class MenuItem extends ItemStack {

    @NotNull
    private final MenuButton button;

    /**
     * Creates a new MenuItem from an existing {@link ItemStack}.
     *
     * @param item   An {@link ItemStack}
     * @param button A button which handles {@link org.bukkit.event.inventory.InventoryClickEvent}
     *               occurred on this item.
     * @param <I>    A modified stack.
     * @param <T>    An instance of {@link MenuButton}.
     * @see MenuButton
     * @see ItemStack#ItemStack(ItemStack)
     */
    public < I extends ItemStack, T extends MenuButton > MenuItem(@NotNull I item, @NotNull T button) {
        // ItemStack's copy constructor is used, so later changes to the given stack do not affect
        // this item.
        super(item);
        this.button = button;
    }

    /**
     * Creates a new MenuItem instance.
     *
     * @param material The {@link Material} the ItemStack is
     * @param button   A button which handles {@link org.bukkit.event.inventory.InventoryClickEvent}
     *                 occurred on this item.
     * @param <T>      An instance of {@link MenuButton}.
     * @see MenuButton
     * @see ItemStack#ItemStack(Material)
     */
    public < T extends MenuButton > MenuItem(@NotNull Material material, @NotNull T button) {
        this(new ItemStack(material), button);
    }

    /**
     * Create a new MenuItem instance.
     *
     * @param material The {@link Material} the ItemStack is
     * @param amount   The amount of item in this stack
     * @param name     An item name as the word implied
     * @param button   A button which handles {@link org.bukkit.event.inventory.InventoryClickEvent}
     *                 occurred on this item.
     * @param <T>      An instance of {@link MenuButton}.
     * @see ItemStack#ItemStack(Material, int)
     * @see MenuButton
     */
    public < T extends MenuButton > MenuItem(@NotNull Material material, int amount, @NotNull Component name, @NotNull T button) {
        this(new ItemStack(material, amount), button);

        // The amount is clamped to 1 through the max stack size; for example 100 of a 64-stack
        // material becomes 64, and 0 becomes 1.
        if( amount < 1 )
            amount = 1;
        else if( amount > material.getMaxStackSize() )
            amount = material.getMaxStackSize();

        // The stack was already built with the raw amount, so this corrects it to the clamped
        // value.
        super.setAmount(amount);

        // editMeta is missing on some server APIs; calling it there throws NoSuchMethodError,
        // which switches to the string-name path below.
        try {
            // Use this method if possible
            //noinspection UnstableApiUsage
            super.editMeta(meta -> meta.displayName(name));
        } catch( NoSuchMethodError err ) {
            // Use this method if somehow
            // the first one doesn't work
            final ItemMeta meta = super.getItemMeta();
            // The older API takes a String, so the Component name is serialized first.
            meta.setDisplayName(Color.serialize(name));
            super.setItemMeta(meta);
        }
    }

    @NotNull
    public MenuButton getButton() {
        return button;
    }
}
