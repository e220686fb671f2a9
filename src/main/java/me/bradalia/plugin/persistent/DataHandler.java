package me.bradalia.plugin.persistent;

import java.util.Arrays;

import me.bradalia.plugin.GravePlugin;
import me.bradalia.plugin.instance.Grave;

import org.bukkit.NamespacedKey;
import org.bukkit.block.TileState;
import org.bukkit.entity.Player;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.java.JavaPlugin;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Where graves are kept: a grave block carries its grave's id, and a player his graves.
 */
public class DataHandler {

    /**
     * The grave block's key for its grave's id.
     */
    public static final NamespacedKey KEY = new NamespacedKey(JavaPlugin.getPlugin(GravePlugin.class), "grave");

    private static final NamespacedKey GRAVES = new NamespacedKey(JavaPlugin.getPlugin(GravePlugin.class), "graves");
    private static final GraveArrayDataType TYPE = new GraveArrayDataType();

    private DataHandler() {
    }

    /**
     * @return the id on a grave block, or null if it is no grave
     */
    @Nullable
    public static String pull(@NotNull TileState state) {
        return state.getPersistentDataContainer().get(KEY, PersistentDataType.STRING);
    }

    /**
     * Writes a grave's id on its block.
     */
    public static void push(@NotNull TileState state, @NotNull String id) {
        state.getPersistentDataContainer().set(KEY, PersistentDataType.STRING, id);
        state.update();
    }

    /**
     * @return the player's graves, oldest first
     */
    public static Grave @NotNull [] graves(@NotNull Player player) {
        return player.getPersistentDataContainer().getOrDefault(GRAVES, TYPE, new Grave[0]);
    }

    /**
     * @return the player's grave with that id, or null
     */
    @Nullable
    public static Grave find(@NotNull Player player, @NotNull String id) {
        return Arrays.stream(graves(player)).filter(grave -> grave.getId().equals(id)).findFirst().orElse(null);
    }

    /**
     * Never null: for an id the player doesn't own, a grave holding the id alone, whose
     * {@link Grave#remove()} gives false.
     *
     * @return the player's grave with that id
     */
    @NotNull
    public static Grave get(@NotNull Player player, @NotNull String id) {
        final Grave grave = find(player, id);
        return grave == null ? new Grave(id) : grave;
    }

    /**
     * Adds a grave to the player's data.
     */
    public static void add(@NotNull Player player, @NotNull Grave grave) {
        final Grave[] held = graves(player);
        final Grave[] graves = Arrays.copyOf(held, held.length + 1);
        graves[graves.length - 1] = grave;
        player.getPersistentDataContainer().set(GRAVES, TYPE, graves);
    }

    /**
     * Drops the grave with that id from the player's data.
     */
    public static void remove(@NotNull Player player, @NotNull String id) {
        final Grave[] graves = Arrays.stream(graves(player)).filter(grave -> !grave.getId().equals(id)).toArray(Grave[]::new);
        player.getPersistentDataContainer().set(GRAVES, TYPE, graves);
    }
}
