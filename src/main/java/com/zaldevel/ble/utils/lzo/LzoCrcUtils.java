package com.zaldevel.ble.utils.lzo;

import java.util.zip.CRC32;

/**
 * CRC-32 of dial file parts, as the 4 bytes (little-endian) the dial headers carry.
 */
public final class LzoCrcUtils {
    private LzoCrcUtils() {
    }

    public static byte[] getCrc(byte[] data) {
        CRC32 crc = new CRC32();
        if (data != null) {
            crc.update(data, 0, data.length);
        }
        long v = crc.getValue();
        return new byte[]{(byte) v, (byte) (v >> 8), (byte) (v >> 16), (byte) (v >> 24)};
    }

    public static byte[] calculateCrc(byte[] data) {
        return getCrc(data);
    }
}
