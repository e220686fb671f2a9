package me.bradalia.plugin.instance;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import lombok.Getter;

import me.bradalia.plugin.persistent.DataHandler;
import me.bradalia.utils.placeholder.OfferPlaceholders;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.TileState;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Unmodifiable;

/**
 * The items a player left where he died, and the block that stands for them.
 */
public class Grave implements Serializable, OfferPlaceholders {

    @Getter
    @NotNull
    private final String id;
    @NotNull
    private final String owner;
    @NotNull
    private final String world;
    private final int x, y, z;
    @Getter
    @NotNull
    private final GraveContent content;

    /**
     * Creates a grave with a new id.
     *
     * @param owner who died
     * @param block the grave's block
     * @param items what it holds
     */
    public Grave(@NotNull Player owner, @NotNull Block block, @NotNull List<ItemStack> items) {
        this(UUID.randomUUID().toString(), owner.getName(), block.getWorld().getName(),
                block.getX(), block.getY(), block.getZ(), new GraveContent(items));
    }

    /**
     * Creates a grave that holds an id alone, in no world, so {@link #remove()} gives false.
     *
     * @param id the id
     */
    public Grave(@NotNull String id) {
        this(id, "", "", 0, 0, 0, new GraveContent(List.of()));
    }

    private Grave(@NotNull String id, @NotNull String owner, @NotNull String world, int x, int y, int z,
                  @NotNull GraveContent content) {
        this.id = id;
        this.owner = owner;
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.content = content;
    }

    /**
     * Turns the grave's block to air.
     *
     * @return {@code true} if the block still carried this grave's id;
     * {@code false}, and nothing changes, if not
     */
    public boolean remove() {
        final World world = Bukkit.getWorld(this.world);
        if( world == null )
            return false;

        final Block block = world.getBlockAt(x, y, z);
        if( !(block.getState() instanceof TileState state) || !id.equals(DataHandler.pull(state)) )
            return false;

        block.setType(Material.AIR);
        return true;
    }

    @Override
    public @NotNull @Unmodifiable Map<String, String> replacements() {
        return Map.of("%id%", id, "%owner%", owner, "%world%", world,
                "%x%", String.valueOf(x), "%y%", String.valueOf(y), "%z%", String.valueOf(z));
    }
}
