package me.bradalia.plugin.persistent;

import static org.junit.jupiter.api.Assertions.assertEquals;

import me.bradalia.ServerTest;
import me.bradalia.plugin.instance.Grave;

import org.bukkit.persistence.PersistentDataAdapterContext;
import org.junit.jupiter.api.Test;

class GraveArrayDataTypeTest extends ServerTest {

    @Test
    void bytesAndBack() {
        final GraveArrayDataType type = new GraveArrayDataType();
        final PersistentDataAdapterContext context = new PersistentDataAdapterContext();
        final byte[] bytes = type.toPrimitive(new Grave[]{ new Grave("x") }, context);
        assertEquals("x", type.fromPrimitive(bytes, context)[0].getId());
        assertEquals(0, type.fromPrimitive(new byte[]{ 1, 2, 3 }, context).length);
    }
}
