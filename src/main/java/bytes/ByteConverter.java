package bytes;

/**
 * Byte helpers of the transport parsers.
 */
public final class ByteConverter {
    private ByteConverter() {
    }

    /** The unsigned 16-bit value of two bytes, high byte first. */
    public static int bytesToInt(byte high, byte low) {
        return ((high & 0xff) << 8) | (low & 0xff);
    }
}
