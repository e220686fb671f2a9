/*
 * Handles a player clicking a grave block: reads the id stored on the block's tile state, looks up
 * that player's grave, and on a successful remove deletes the record and hands over its contents.
 */
package me.bradalia.plugin.event;

import lombok.NonNull;

import me.bradalia.plugin.instance.Grave;
import me.bradalia.plugin.message.Messenger;
import me.bradalia.plugin.persistent.DataHandler;

import org.bukkit.block.Block;
import org.bukkit.block.TileState;
import org.bukkit.entity.Player;

public class GraveRetrievalEventHandler {

    public static void process(@NonNull Player who, @NonNull Block clicked) {

        final String id = DataHandler.pull( (TileState) clicked.getState() );
        final Grave grave = DataHandler.get(who, id);
        boolean isValid = grave.remove();

        if( isValid ) {

            DataHandler.remove(who, id);
            grave.getContent().giveTo(who);
        }

        // A message is sent either way: "retrieve" on success, "not_owner" when remove returned
        // false.
        final String path = isValid ? "retrieve" : "not_owner";
        Messenger.send(who, path, who, grave, null);
    }

}
