/*
 * Pool of capacity 1 whose borrow always returns the shared empty ChunkBuffer.
 */
package app.io.buffer;

import io.ktor.utils.io.core.internal.ChunkBuffer;
import io.ktor.utils.io.pool.ObjectPool;

public final class EmptyBufferPool implements ObjectPool {
    @Override
    public int getCapacity() {
        return 1;
    }

    @Override
    public Object borrow() {
        return ChunkBuffer.Companion.getEmpty();
    }

    @Override
    public void recycle(Object instance) {
        // Recycling accepts only that same empty instance and throws IllegalArgumentException for
        // any other buffer; a non-ChunkBuffer argument fails the cast with ClassCastException.
        ChunkBuffer chunk = (ChunkBuffer) instance;
        if (chunk != ChunkBuffer.Companion.getEmpty()) {
            throw new IllegalArgumentException("Only ChunkBuffer.Empty instance could be recycled.");
        }
    }

    @Override
    public void dispose() {
    }

    @Override
    public void close() {
    }
}
