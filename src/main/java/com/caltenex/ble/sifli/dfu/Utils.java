package com.caltenex.ble.sifli.dfu;

import com.caltenex.util.LittleEndianUtils;

/**
 * Little-endian fields of the Sifli upgrade messages, read and written through LittleEndianUtils.
 */
public class Utils {

    private Utils() {
    }

    public static int getUnsignedShortFromByteArray(byte[] data, int offset) {
        return LittleEndianUtils.readUInt16LE(data, offset);
    }

    public static int getIntFromByteArray(byte[] data, int offset) {
        return LittleEndianUtils.readInt32LE(data, offset);
    }

    public static byte[] addShortToByteArray(int value, byte[] data, int offset) {
        return LittleEndianUtils.writeInt16LE(value, data, offset);
    }

    public static byte[] addIntToByteArray(int value, byte[] data, int offset) {
        return LittleEndianUtils.writeInt32LE(value, data, offset);
    }
}
