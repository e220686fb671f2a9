package me.bradalia.api.persistent;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.io.UncheckedIOException;
import java.util.concurrent.CompletableFuture;

import lombok.AccessLevel;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

import me.bradalia.debugger.Debugger;

import org.bukkit.persistence.PersistentDataAdapterContext;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.util.io.BukkitObjectInputStream;
import org.bukkit.util.io.BukkitObjectOutputStream;
import org.jetbrains.annotations.NotNull;

/**
 * Custom {@link PersistentDataType} that serializes given {@link Serializable context}
 * to byte[] asynchronously.
 *
 * @param <T> Type of the {@link #context}
 */
@RequiredArgsConstructor(access = AccessLevel.PROTECTED)
public abstract class CustomPersistentDataType<T extends Serializable> implements PersistentDataType<byte[],T> {

    /**
     * Fallback value that fromPrimitive returns when the stored bytes cannot be read back.
     */
    @NonNull
    private final T context;

    @NotNull
    @Override
    public Class<byte[]> getPrimitiveType() {
        return byte[].class;
    }

    @Override
    public byte @NotNull [] toPrimitive(
            @NotNull T t,
            @NotNull PersistentDataAdapterContext persistentDataAdapterContext
    ) {
        // The async task is joined right away, so the caller still blocks until serialization
        // finishes; the worker thread only changes where the work runs. A failure reaches the
        // caller wrapped in a CompletionException.
        return CompletableFuture.supplyAsync( () -> {
            try (
                    ByteArrayOutputStream outStream = new ByteArrayOutputStream();
                    BukkitObjectOutputStream bOutStream = new BukkitObjectOutputStream(outStream)
            ) {
                bOutStream.writeObject(t);
                // Flush before reading the buffer so bytes still held by the object stream reach
                // outStream.
                bOutStream.flush();

                return outStream.toByteArray();
            } catch (IOException e) {
                var err = "Error occurs while serializing %s to bytes";
                err = String.format(err, t.getClass().getName());

                Debugger.err(err, e.getMessage());
                e.printStackTrace();
                // Thrown, not stored as an empty array, so the value already held is kept.
                throw new UncheckedIOException(err, e);
            }
        } ).join();
    }

    @Override
    @NotNull
    public T fromPrimitive(byte @NotNull [] bytes, @NotNull PersistentDataAdapterContext persistentDataAdapterContext) {

        // Blocks like toPrimitive; unchecked exceptions thrown in the task reach the caller
        // wrapped in a CompletionException.
        return CompletableFuture.supplyAsync( () -> {
            try (
                    ByteArrayInputStream inStream = new ByteArrayInputStream(bytes);
                    BukkitObjectInputStream bInStream = new BukkitObjectInputStream(inStream)
            ) {

                //noinspection unchecked
                return (T) bInStream.readObject();
            } catch ( IOException | ClassNotFoundException e) {
                var err = "Error occurs while deserializing %s from bytes";
                err = String.format(err, context.getClass().getName());

                Debugger.err(err, e.getMessage());
                e.printStackTrace();
                // Corrupt or unreadable bytes, including an empty array, yield the context object
                // instead of an exception.
                return context;
            }
        } ).join();
    }
}
