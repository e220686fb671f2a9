package org.bukkit.persistence;

/**
 * Stand-in for a type of persistent data: how a value turns into the primitive that is stored and
 * back.
 *
 * @param <P> the stored primitive
 * @param <C> the value's type
 */
public interface PersistentDataType<P, C> {

    PersistentDataType<String, String> STRING = new PrimitivePersistentDataType<>(String.class);

    Class<P> getPrimitiveType();

    Class<C> getComplexType();

    P toPrimitive(C complex, PersistentDataAdapterContext context);

    C fromPrimitive(P primitive, PersistentDataAdapterContext context);

    /**
     * A primitive stored as itself.
     */
    record PrimitivePersistentDataType<T>(Class<T> type) implements PersistentDataType<T, T> {

        @Override
        public Class<T> getPrimitiveType() {
            return type;
        }

        @Override
        public Class<T> getComplexType() {
            return type;
        }

        @Override
        public T toPrimitive(T complex, PersistentDataAdapterContext context) {
            return complex;
        }

        @Override
        public T fromPrimitive(T primitive, PersistentDataAdapterContext context) {
            return primitive;
        }
    }
}
