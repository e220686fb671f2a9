/*
 * Routes inventory clicks in plugin menus: only clicks whose top inventory is held by a PluginMenu
 * are handled, a display-only menu cancels the click, and a clicked MenuItem passes the event to
 * its button's onClick.
 */
package me.bradalia.api.event;

import me.bradalia.api.menu.DisplayOnly;
import me.bradalia.api.menu.PluginMenu;
import me.bradalia.api.menu.button.MenuItem;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class EventManager implements Listener {

    /**
     * HIGHEST priority runs after lower-priority listeners, so this handler acts late in the
     * handler order.
     */
    @EventHandler( priority = EventPriority.HIGHEST )
    public void buttonClicked( InventoryClickEvent event ) {
        if ( !(event.getView().getTopInventory().getHolder() instanceof PluginMenu menu) )
            return;

        if ( menu instanceof DisplayOnly )
            event.setCancelled( true );

        // The item in the slot clicked; a MenuItem hands the click to its button.
        ItemStack clickedOn = event.getCurrentItem();
        if ( clickedOn instanceof MenuItem item )
            item.getButton().onClick( event );
    }
}
