package me.bradalia.plugin.event;

import me.bradalia.plugin.instance.Grave;
import me.bradalia.plugin.message.Messenger;
import me.bradalia.plugin.persistent.DataHandler;
import me.bradalia.utils.Validation;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.TileState;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.jetbrains.annotations.NotNull;

/**
 * Leaves a grave where a player dies, and hands a right-click on a grave to
 * {@link GraveRetrievalEventHandler}.
 */
public class GraveListener implements Listener {

    /**
     * A player who dies with items leaves a chest that holds them, in place of the drops.
     */
    @EventHandler
    public void onDeath(@NotNull PlayerDeathEvent event) {
        if( event.getDrops().isEmpty() )
            return;

        final Player player = event.getEntity();
        final Block block = player.getLocation().getBlock();
        block.setType(Material.CHEST);

        final Grave grave = new Grave(player, block, event.getDrops());
        event.getDrops().clear();
        DataHandler.push((TileState) block.getState(), grave.getId());
        DataHandler.add(player, grave);
        Messenger.send(player, "created", player, grave, null);
    }

    @EventHandler
    public void onInteract(@NotNull PlayerInteractEvent event) {
        if( event.getAction() != Action.RIGHT_CLICK_BLOCK || !Validation.isGrave(event.getClickedBlock()) )
            return;

        // The grave's own inventory stays shut.
        event.setCancelled(true);
        GraveRetrievalEventHandler.process(event.getPlayer(), event.getClickedBlock());
    }
}
