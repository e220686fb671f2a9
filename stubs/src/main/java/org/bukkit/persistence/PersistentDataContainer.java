package org.bukkit.persistence;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;

import org.bukkit.NamespacedKey;

/**
 * Stand-in for persistent data: each value is kept as its type's primitive under its key.
 */
public class PersistentDataContainer {

    private static final PersistentDataAdapterContext CONTEXT = new PersistentDataAdapterContext();

    private final Map<NamespacedKey, Object> values = new LinkedHashMap<>();

    public PersistentDataContainer() {
    }

    /**
     * A copy of another container's data.
     */
    public PersistentDataContainer(PersistentDataContainer data) {
        values.putAll(data.values);
    }

    public <P, C> void set(NamespacedKey key, PersistentDataType<P, C> type, C value) {
        values.put(key, type.toPrimitive(value, CONTEXT));
    }

    /**
     * Whether a value is stored under the key as that type's primitive.
     */
    public <P, C> boolean has(NamespacedKey key, PersistentDataType<P, C> type) {
        return type.getPrimitiveType().isInstance(values.get(key));
    }

    public <P, C> C get(NamespacedKey key, PersistentDataType<P, C> type) {
        return has(key, type) ? type.fromPrimitive(type.getPrimitiveType().cast(values.get(key)), CONTEXT) : null;
    }

    public <P, C> C getOrDefault(NamespacedKey key, PersistentDataType<P, C> type, C defaultValue) {
        final C value = get(key, type);
        return value == null ? defaultValue : value;
    }

    /**
     * Each key with its text, or the size of its bytes.
     */
    @Override
    public String toString() {
        final StringJoiner joiner = new StringJoiner(", ", "{", "}");
        values.forEach((key, value) -> joiner.add(key + "=" + (value instanceof byte[] bytes ? bytes.length + " bytes" : value)));
        return joiner.toString();
    }
}
