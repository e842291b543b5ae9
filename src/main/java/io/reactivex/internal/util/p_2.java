package io.reactivex.internal.util;

/**
 * The members the app calls under this obfuscated name: the byte and hex-text helpers of the
 * watch protocol code (big-endian when the flag is true) and the address text of its logs.
 */
public final class p_2 {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private p_2() {
    }

    /** Reads length bytes from offset as an unsigned int, big-endian when bigEndian is true. */
    public static int g(byte[] data, int offset, int length, boolean bigEndian) {
        int value = 0;
        for (int i = 0; i < length; i++) {
            int b = data[offset + i] & 0xff;
            if (bigEndian) {
                value = (value << 8) | b;
            } else {
                value |= b << (8 * i);
            }
        }
        return value;
    }

    /** Reads length bytes from offset as a big-endian long. */
    public static long h(byte[] data, int offset, int length) {
        long value = 0;
        for (int i = 0; i < length; i++) {
            value = (value << 8) | (data[offset + i] & 0xffL);
        }
        return value;
    }

    /** The four bytes of value, big-endian. */
    public static byte[] U(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    /** Hex text of the bytes, for logs. */
    public static String f(byte[] data) {
        return X(data);
    }

    /** Hex text of the bytes, two lowercase digits a byte. */
    public static String X(byte[] data) {
        if (data == null) {
            return "null";
        }
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            out[i * 2] = HEX[(data[i] >> 4) & 0xf];
            out[i * 2 + 1] = HEX[data[i] & 0xf];
        }
        return new String(out);
    }

    /** The Bluetooth address as it is written to the log. */
    public static String K(String address) {
        return String.valueOf(address);
    }
}
