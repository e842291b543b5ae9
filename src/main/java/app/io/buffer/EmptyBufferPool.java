package app.io.buffer;

import pool.InstancePool;

/**
 * Always hands out the shared empty chunk; recycling accepts only that same instance.
 */
public final class EmptyBufferPool implements InstancePool {
    @Override
    public Object produce() {
        return BufferChunk.EMPTY;
    }

    @Override
    public void recycle(Object instance) {
        BufferChunk chunk = (BufferChunk) instance;
        if (chunk != BufferChunk.EMPTY) {
            throw new IllegalArgumentException("Only ChunkBuffer.Empty instance could be recycled.");
        }
    }

    @Override
    public void close() {
    }
}
