package app.core;

import java.util.Arrays;

/**
 * Byte-array helpers of the connector's cached config values.
 */
public final class ByteArrayAdapter {

    public ByteArrayAdapter() {
    }

    public ByteArrayAdapter(Object ignored) {
    }

    /**
     * Rejects a null name. The name is otherwise not kept.
     */
    public ByteArrayAdapter(String name) {
        if (name == null) {
            throw new NullPointerException("name");
        }
    }

    /** A copy of the bytes (a cached config value that is changed before sending); null for null. */
    public static final byte[] copy(byte[] bytes) {
        return bytes == null ? null : bytes.clone();
    }

    // Accepts 5- or 7-byte arrays; a 5-byte array is widened to 7 bytes, any other length yields null.
    public static final byte[] normalize(byte[] bArr) {
        byte[] result = null;
        if (bArr != null) {
            int length = bArr.length;
            if (length != 5) {
                if (length != 7) {
                    bArr = null;
                }
            } else {
                bArr = Arrays.copyOf(bArr, 7);
            }
            result = bArr;
        }
        return result;
    }
}
