package app.bytes;

import kotlin.jvm.internal.Intrinsics;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class ByteCopier {

    public static final ByteBuffer EMPTY_BUFFER;

    static {
        // This is a shared zero-capacity buffer, so no bytes can ever be put into it.
        final ByteBuffer allocate = ByteBuffer.allocate(0).order(ByteOrder.BIG_ENDIAN);
        Intrinsics.checkNotNullExpressionValue(allocate, "allocate(0).order(ByteOrder.BIG_ENDIAN)");
        EMPTY_BUFFER = allocate;
    }

    /**
     * Copy bytes from a range of [source] into [destination].
     *
     * If both buffers have backing arrays and are mutable, then [System.arraycopy] is used.
     * Otherwise the range is copied through duplicates of both buffers with [ByteBuffer.put],
     * leaving the positions and limits of the given buffers untouched.
     *
     * @param sourceStartIndex Start index of range that refers to [source] bytes.
     * @param length Number of bytes to copy.
     * @param destinationStartIndex Start index into [destination] where bytes are copied.
     */
    public static final void copyRange(ByteBuffer source, ByteBuffer destination, int sourceStartIndex, final int length,
                                  int destinationStartIndex) {
        // array() throws on read-only buffers, so any read-only buffer, or one without a backing
        // array, takes the duplicate path.
        if (!destination.hasArray() || !source.hasArray() || source.isReadOnly() || destination.isReadOnly()) {
            // Duplicates share content but have their own position and limit, so the callers'
            // buffers keep theirs.
            ByteBuffer byteBuffer = source.duplicate();
            ((Buffer) byteBuffer).position(sourceStartIndex);
            ((Buffer) byteBuffer).limit(sourceStartIndex + length);
            destination = destination.duplicate();
            ((Buffer) destination).position(destinationStartIndex);
            // This copies exactly length bytes, the source's remaining range. It throws
            // BufferOverflowException if the destination has fewer than length bytes after
            // destinationStartIndex.
            destination.put(byteBuffer);
        } else {
            final byte[] destinationArray = destination.array();
            // Indices are relative to each buffer's start, which may lie partway into its backing
            // array, hence arrayOffset.
            int destinationOffset = destinationStartIndex + destination.arrayOffset();
            final byte[] sourceArray = source.array();
            int sourceOffset = sourceStartIndex + source.arrayOffset();
            System.arraycopy(sourceArray, sourceOffset, destinationArray, destinationOffset, length);
        }
    }
}
