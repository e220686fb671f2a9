/*
 * Opens a menu built from the given grave for the command sender, logging an error instead when
 * the menu cannot be created.
 */
package me.bradalia.plugin.command.sub;

import me.bradalia.api.command.conditions.PlayerCommand;
import me.bradalia.debugger.Debugger;
import me.bradalia.plugin.command.tabcomplete.HybridTabComplete;
import me.bradalia.plugin.command.type.HybridSubCommand;
import me.bradalia.plugin.instance.Grave;
import me.bradalia.plugin.menu.PeakMenu;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class PeakCommand extends HybridSubCommand implements PlayerCommand, HybridTabComplete {

    @Override
    public void dispatch(@NotNull CommandSender sender, @NotNull Player target, @NotNull Grave grave) {

        final Player player = (Player) sender;
        final PeakMenu menu = PeakMenu.create(grave);
        // When the menu is null, nothing is opened and the sender gets no message.
        if( menu == null ) {

            String cause = "Incorrect menu configuration";
            // The class name goes in as the message and the fixed text as the cause, so the log
            // reads the class name, then "Caused by: Incorrect menu configuration".
            Debugger.err( this.getClass().getName(), cause );
            return;
        }

        player.openInventory( menu.getInventory() );
    }
}
