/*
 * Reads little-endian integers and raw byte runs from a byte array, using the inherited position
 * field as a cursor. The constructor sets the window to the whole array.
 */
package app.buffer;

public final class ByteReader extends ByteWindow {

    public ByteReader(byte[] data) {
        this.bytes = data;
        this.position = 0;
        this.setRange(0, data.length);
    }

    /**
     * Builds the value from the highest byte down, shifting left each step, so bytes {0x34, 0x12}
     * give 0x1234. A read past limit returns 0 and leaves position unchanged.
     */
    public final int readLittleEndian(int byteCount) {
        int value = 0;

        int startPosition = this.position;
        int endPosition = startPosition + byteCount;
        if (endPosition <= limit) {
            if (bytes != null && startPosition >= 0 && byteCount >= 0) {
                if (endPosition > bytes.length) {
                    endPosition = bytes.length;
                }

                for (int i = endPosition - 1; i >= startPosition; --i) {
                    value <<= 8;
                    value |= bytes[i] & 255;
                }
            }

            this.position += byteCount;
        }
        return value;
    }

    /**
     * Stops at length, at the array end or at the destination end, whichever comes first; limit is
     * not checked.
     */
    public final void readBytes(int length, byte[] destination) {
        for (int destinationIndex = 0, i = 0; i < length && this.position < this.bytes.length
                && destinationIndex < destination.length; i++, this.position++, destinationIndex++) {
            destination[destinationIndex] = this.bytes[this.position];
        }
    }
}
