package me.bradalia.plugin.instance;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.jetbrains.annotations.NotNull;

/**
 * The items a grave holds.
 */
@Getter
public class GraveContent implements Serializable {

    private final ItemStack @NotNull [] items;

    public GraveContent(@NotNull List<ItemStack> items) {
        this.items = items.toArray(new ItemStack[0]);
    }

    /**
     * Adds the items to the player's inventory; what doesn't fit drops at his feet.
     *
     * @param player who gets the items
     */
    public void giveTo(@NotNull Player player) {
        player.getInventory().addItem(items).values()
              .forEach(left -> player.getWorld().dropItem(player.getLocation(), left));
    }
}
