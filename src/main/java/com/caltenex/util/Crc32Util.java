/*
 * Computes the same CRC-32 two ways and returns the raw register as a signed int. The table
 * version covers a whole array, and the bitwise version covers a range.
 */
package com.caltenex.util;

/**
 * CRC-32 with polynomial 0x04C11DB7, MSB first, initial value -1 and no final XOR.
 */
public class Crc32Util {
    private static final long[] crcTable = new long[256];

    static {
        for (int i = 0; i < 256; i++) {
            // Entry i is the register after byte i has been shifted through eight polynomial
            // steps.
            int crc = i << 24;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc << 1) ^ (crc < 0 ? 0x4c11db7 : 0);
            }
            crcTable[i] = crc & 0xffffffffL;
        }
    }

    public static int crc32Table(byte[] data) {
        int crc = -1;
        for (int index = 0; index < data.length; index++) {
            // The mask keeps only the low eight bits, so sign extension from the arithmetic shift
            // and the negative bytes cannot corrupt the table index.
            crc = (int) ((crc << 8) ^ crcTable[((crc >> 24) ^ data[index]) & 0xff]);
        }
        return crc;
    }

    public static int crc32Bitwise(byte[] data, int off, int len) {
        int crc = -1;
        int end = len + off;
        for (int index = off; index < end; index++) {
            // The byte is sign-extended, but the shift by 24 pushes those extra bits out, leaving
            // only its eight bits at the top.
            crc ^= data[index] << 24;
            for (byte bit = 0; bit < 8; bit = (byte)(bit + 1) ) {
                boolean highBit = (0x80000000 & crc) != 0;
                crc <<= 1;
                if (highBit) {
                    crc ^= 0x4c11db7;
                }
            }
        }
        return crc;
    }
}
