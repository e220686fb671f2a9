/*
 * Checks the grave array data type. A grave survives the trip to bytes and back by its id, and
 * unreadable bytes give an empty array. A grave that fails to save through DataHandler leaves the
 * stored graves as they were.
 */
package me.bradalia.plugin.persistent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import java.util.concurrent.CompletionException;

import me.bradalia.ServerTest;
import me.bradalia.api.menu.button.MenuItem;
import me.bradalia.plugin.instance.Grave;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.persistence.PersistentDataAdapterContext;
import org.junit.jupiter.api.Test;

class GraveArrayDataTypeTest extends ServerTest {

    @Test
    void bytesAndBack() {
        final GraveArrayDataType type = new GraveArrayDataType();
        final PersistentDataAdapterContext context = new PersistentDataAdapterContext();
        final byte[] bytes = type.toPrimitive(new Grave[]{ new Grave("x") }, context);
        assertEquals("x", type.fromPrimitive(bytes, context)[0].getId());
        // Three arbitrary bytes are no stored array, and the type returns no graves instead of
        // throwing.
        assertEquals(0, type.fromPrimitive(new byte[]{ 1, 2, 3 }, context).length);

        // A grave that can't be serialized, as its item's button isn't, leaves the graves stored.
        run("join steve");
        final Player steve = server.getPlayerExact("steve");
        DataHandler.add(steve, new Grave("kept"));
        final Grave unsaved = new Grave(steve, steve.getLocation().getBlock(), List.of(new MenuItem(Material.DIAMOND, event -> {})));
        // The failure reaches the caller wrapped in a CompletionException.
        assertThrows(CompletionException.class, () -> DataHandler.add(steve, unsaved));
        assertEquals("kept", DataHandler.graves(steve)[0].getId());
    }
}
