package app.io.buffer;

import io.ktor.utils.io.internal.i_2;

import java.nio.ByteBuffer;

import pool.InstancePoolBase;

/**
 * Each produce allocates a new direct buffer because recycle keeps nothing.
 */
public final class DirectBufferPool extends InstancePoolBase {
    @Override
    public Object produce() {
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(io.ktor.utils.io.internal.f_2.a);
        return new i_2(byteBuffer, 8);
    }

    @Override
    public void recycle(Object instance) {
        // direct buffers are not pooled
    }
}
