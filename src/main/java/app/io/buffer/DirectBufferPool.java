/*
 * Pool that never reuses: each borrow allocates a new direct ByteBuffer of the library's
 * BUFFER_SIZE wrapped in an Initial read-write state, and recycle drops the buffer.
 */
package app.io.buffer;

import io.ktor.utils.io.internal.ObjectPoolKt;
import io.ktor.utils.io.internal.ReadWriteBufferState;

import java.nio.ByteBuffer;

import io.ktor.utils.io.pool.NoPoolImpl;

public final class DirectBufferPool extends NoPoolImpl {
    @Override
    public Object borrow() {
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(ObjectPoolKt.getBUFFER_SIZE());
        return new ReadWriteBufferState.Initial(byteBuffer, 8);
    }

    @Override
    public void recycle(Object instance) {
        // direct buffers are not pooled
    }
}
