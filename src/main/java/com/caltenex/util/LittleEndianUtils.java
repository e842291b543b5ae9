/*
 * Reads and writes 16- and 32-bit integers in little-endian order at an offset of a byte array.
 * Each call copies the bytes through a temporary ByteBuffer.
 */
package com.caltenex.util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class LittleEndianUtils {
    private static final ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;

    public static int readInt32LE(byte[] data, int offset) {
        byte[] temp = new byte[4];
        System.arraycopy(data, offset, temp, 0, 4);
        return ByteBuffer.wrap(temp, 0, 4).order(byteOrder).getInt();
    }

    public static int readInt16LE(byte[] data, int offset) {
        byte[] temp = new byte[2];
        System.arraycopy(data, offset, temp, 0, 2);
        // The short is sign-extended, so bytes FF FF give -1. readUInt16LE masks the same bytes to
        // 65535.
        return ByteBuffer.wrap(temp, 0, 2).order(byteOrder).getShort();
    }

    /**
     * Overwrites four bytes of data in place and returns the same array. The offset plus 4 must
     * fit within data, or arraycopy throws.
     */
    public static byte[] writeInt32LE(int value, byte[] data, int offset) {
        System.arraycopy(ByteBuffer.allocate(4).order(byteOrder).putInt(value).array(), 0, data, offset, 4);
        return data;
    }

    public static byte[] writeInt16LE(int value, byte[] data, int offset) {
        // Only the low 16 bits of value are stored. For example, 0x12345 writes 45 23.
        System.arraycopy(ByteBuffer.allocate(2).order(byteOrder).putShort((short) value).array(), 0, data, offset, 2);
        return data;
    }

    public static int readUInt16LE(byte[] data, int initialOffset) {
        byte[] temp = new byte[2];
        System.arraycopy(data, initialOffset, temp, 0, 2);

        return ByteBuffer.wrap(temp, 0, 2).order(byteOrder).getShort() & 0xffff;
    }

}
