/*
 * Binds Grave arrays as the complex type of a CustomPersistentDataType, handing the superclass an
 * empty Grave array from a protected constructor.
 */
package me.bradalia.plugin.persistent;

import me.bradalia.api.persistent.CustomPersistentDataType;
import me.bradalia.plugin.instance.Grave;

import org.jetbrains.annotations.NotNull;

public class GraveArrayDataType extends CustomPersistentDataType<Grave[]> {

    protected GraveArrayDataType() {
        super( new Grave[0] );
    }

    @Override
    public @NotNull Class<Grave[]> getComplexType() {
        return Grave[].class;
    }
}
