package me.bradalia.api.event;

import me.bradalia.api.menu.DisplayOnly;
import me.bradalia.api.menu.PluginMenu;
import me.bradalia.api.menu.button.MenuButton;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class EventManager implements Listener {

    @EventHandler( priority = EventPriority.HIGHEST )
    public void buttonClicked( InventoryClickEvent event ) {
        // Only clicks in views whose top inventory is held by a PluginMenu are handled; all other
        // clicks pass through.
        if ( !(event.getView().getTopInventory().getHolder() instanceof PluginMenu menu) )
            return;

        // Display-only menus cancel every click so items can't be taken or moved.
        if ( menu instanceof DisplayOnly )
            event.setCancelled( true );

        ItemStack clickedOn = event.getCursor();
        if ( clickedOn instanceof MenuButton button )
            button.onClick( event );
    }
}
