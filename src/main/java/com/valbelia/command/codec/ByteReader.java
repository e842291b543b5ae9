/*
 * BigEndian and LittleEndian offer the same five reads and differ only in which byte is most
 * significant. Every read needs offset plus its width to lie inside the array, or Java throws
 * ArrayIndexOutOfBoundsException.
 */
package com.valbelia.command.codec;

/** Reads numbers out of KCT/FUNDO record bytes at an offset, in either byte order. */
public class ByteReader {
    public static class BigEndian {
        public static int readUnsignedByteFrom(byte[] data, int offset) {
            return data[offset] & 0xFF;
        }

        public static int readUnsignedShortFrom(byte[] data, int offset) {
            // Bytes 12 34 read as 0x1234 (4660) here and as 0x3412 (13330) from LittleEndian.
            return ((data[offset] & 0xFF) << 8) | (data[offset + 1] & 0xFF);
        }

        public static short readShortAt(byte[] data, int offset) {
            // The cast restores the sign: FF FE gives 65534 unsigned but -2 as a short.
            return (short) readUnsignedShortFrom(data, offset);
        }

        public static int readIntValueAt(byte[] data, int offset) {
            return ((data[offset] & 0xFF) << 24) | ((data[offset + 1] & 0xFF) << 16)
                    | ((data[offset + 2] & 0xFF) << 8) | (data[offset + 3] & 0xFF);
        }

        public static long readUnsignedIntFrom(byte[] data, int offset) {
            // Masking into a long keeps FF FF FF FF as 4294967295 instead of -1.
            return readIntValueAt(data, offset) & 0xFFFFFFFFL;
        }
    }

    public static class LittleEndian {
        public static int readUnsignedByteFrom(byte[] data, int offset) {
            return data[offset] & 0xFF;
        }

        public static int readUnsignedShortFrom(byte[] data, int offset) {
            return (data[offset] & 0xFF) | ((data[offset + 1] & 0xFF) << 8);
        }

        public static short readShortAt(byte[] data, int offset) {
            return (short) readUnsignedShortFrom(data, offset);
        }

        public static int readIntValueAt(byte[] data, int offset) {
            return (data[offset] & 0xFF) | ((data[offset + 1] & 0xFF) << 8)
                    | ((data[offset + 2] & 0xFF) << 16) | ((data[offset + 3] & 0xFF) << 24);
        }

        public static long readUnsignedIntFrom(byte[] data, int offset) {
            return readIntValueAt(data, offset) & 0xFFFFFFFFL;
        }
    }
}
