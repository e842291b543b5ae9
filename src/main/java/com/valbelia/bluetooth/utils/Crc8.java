/*
 * Computes an 8-bit table-driven CRC over byte ranges, starting from 0xFF. Every constructor and
 * static compute overload ends in the three-argument update, which folds bytes into the running
 * crc field. Because update returns this, calls chain, and feeding a message in pieces gives the
 * same value as feeding it whole.
 */
package com.valbelia.bluetooth.utils;

public class Crc8 {

    /**
     * CRC-8 lookup table.
     */
    private static final byte[] CRC_TABLE = {0, 100, -56, -84, -31, -123, 41, 77, -77, -41, 123, 31, 82, 54,
            -102, -2, 23, 115, -33, -69, -10, -110, 62, 90, -92, -64, 108, 8, 69, 33, -115, -23, 46, 74, -26, -126,
            -49, -85, 7, 99, -99, -7, 85, 49, 124, 24, -76, -48, 57, 93, -15, -107, -40, -68, 16, 116, -118, -18,
            66, 38, 107, 15, -93, -57, 92, 56, -108, -16, -67, -39, 117, 17, -17, -117, 39, 67, 14, 106,
            -58, -94, 75, 47, -125, -25, -86, -50, 98, 6, -8, -100, 48, 84, 25, 125, -47,
            -75, 114, 22, -70, -34, -109, -9, 91, 63, -63, -91, 9, 109, 32, 68, -24, -116, 101, 1, -83,
            -55, -124, -32, 76, 40, -42, -78, 30, 122, 55, 83, -1, -101, -72, -36, 112, 20, 89, 61,
            -111, -11, 11, 111, -61, -89, -22, -114, 34, 70, -81, -53, 103, 3, 78, 42, -122, -30, 28, 120, -44,
            -80, -3, -103, 53, 81, -106, -14, 94, 58, 119, 19, -65, -37, 37, 65, -19, -119, -60, -96, 12,
            104, -127, -27, 73, 45, 96, 4, -88, -52, 50, 86, -6, -98, -45, -73, 27, 127, -28,
            -128, 44, 72, 5, 97, -51, -87, 87, 51, -97, -5, -74, -46, 126, 26, -13, -105, 59, 95, 18,
            118, -38, -66, 64, 36, -120, -20, -95, -59, 105, 13, -54, -82, 2, 102, 43, 79, -29, -121,
            121, 29, -79, -43, -104, -4, 80, 52, -35, -71, 21, 113, 60, 88, -12, -112, 110, 10, -90, -62,
            -113, -21, 71, 35};
    public static final int BYTE_MASK = 0xFF;
    /**
     * Running checksum; it stays within 0..255 because every update masks the table value.
     */
    private int crc = 0xFF;

    public Crc8() {
    }

    public Crc8(byte[] data) {
        this(data, 0);
    }

    public Crc8(byte[] data, int offset) {
        // These overloads read data.length before the null guard in update, so a null array throws
        // NullPointerException here instead of being ignored.
        this(data, offset, data.length - offset);
    }

    public Crc8(byte[] data, int offset, int count) {
        update(data, offset, count);
    }

    public int getCrc() {
        return crc;
    }

    public static int compute(byte[] bytes) {
        return compute(bytes, 0);
    }

    public static int compute(byte[] bytes, int offset) {
        return compute(bytes, offset, bytes.length - offset);
    }

    public static int compute(byte[] bytes, int offset, int count) {
        return new Crc8().update(bytes, offset, count).getCrc();
    }

    public Crc8 update(byte[] bytes) {
        return update(bytes, 0);
    }

    public Crc8 update(byte[] bytes, int offset) {
        return update(bytes, offset, bytes.length - offset);
    }

    public Crc8 update(byte[] bytes, int offset, int count) {
        // A null array or out-of-range request leaves crc unchanged and returns this without
        // throwing; a zero count also changes nothing.
        if (bytes == null || offset < 0 || count < 0 || offset + count > bytes.length) {
            return this;
        }

        for (int i = offset, limit = offset + count; i < limit; ++i) {
            // XOR the byte into crc and mask it to a table index; entries are signed bytes, so the
            // mask turns, for example, -56 into 200.
            crc = CRC_TABLE[(crc ^ bytes[i]) & 0xFF] & BYTE_MASK;
        }

        return this;
    }
}
