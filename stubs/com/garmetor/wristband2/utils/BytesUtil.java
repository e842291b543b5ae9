// Stand-in for the garmetor wristband2 watch SDK's byte helper (the SDK's own class is not in the tree); only the members the SDK
// classes in src/main/java call: reads an unsigned integer of len bytes at offset, most significant
// byte first when bigEndian is true (the byte order the SDK's frames use), else least significant first.
package com.garmetor.wristband2.utils;

public final class BytesUtil {
    private BytesUtil() {
    }

    public static int bytes2Int(byte[] data, int offset, int len, boolean bigEndian) {
        int value = 0;
        for (int i = 0; i < len; i++) {
            int b = data[offset + (bigEndian ? i : len - 1 - i)] & 0xFF;
            value = (value << 8) | b;
        }
        return value;
    }

    /** As bytes2Int, but the value is read as a signed short. */
    public static short bytes2Short(byte[] data, int offset, int len, boolean bigEndian) {
        return (short) bytes2Int(data, offset, len, bigEndian);
    }
}
