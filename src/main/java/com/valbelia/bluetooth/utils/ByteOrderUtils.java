/*
 * Converts primitive values to and from byte arrays and reverses their byte order. The top-level
 * methods swap the bytes of a short, int or long. The unsigned variants widen the swapped value so
 * its sign bit counts as an ordinary bit, and the identity methods return their argument
 * unchanged. LittleEndian and BigEndian offer matching read and write methods that differ only in
 * which array index holds the least significant byte. Most methods are thin aliases that fix the
 * offset at zero or mask the value and then delegate to a few core routines per width, so a change
 * in byte layout belongs in those core routines.
 */
package com.valbelia.bluetooth.utils;

/**
 * Byte order helpers. {@link LittleEndian} and {@link BigEndian} read and write
 * values in byte arrays in the named byte order.
 */
public class ByteOrderUtils {
    /**
     * Moves each of the four bytes with its own shift and mask. The top byte goes down 24 with >>>
     * so no sign bits spread, byte 1 goes up 8, byte 0 up 24, and byte 2 down 8, where the mask
     * applied first keeps the value positive so the signed shift is harmless. Example: 0x12345678
     * becomes 0x78563412.
     */
    public static int reverseInt(int i) {
        return (i >>> 24) | ((65280 & i) << 8) | (i << 24) | ((16711680 & i) >> 8);
    }

    /**
     * The result keeps Java's signed short range, so 0x00FF swaps to (short) 0xFF00, which is
     * -256.
     */
    public static short swapShort(short s) {
        return reverseShort(s);
    }

    /**
     * Masking the swapped short with 0xffff maps it to 0 to 65535, so the -256 from swapping
     * 0x00FF becomes 65280.
     */
    public static int swapUnsignedShort(short s) {
        return swapShort(s) & 0xffff;
    }

    /**
     * Widens the swapped int to a long and masks it to 32 bits, so 0x000000FF swaps to 0xFF000000
     * and returns 4278190080 rather than a negative int.
     */
    public static long swapUnsignedInt(int i) {
        return swapInt(i) & 0xffffffffL;
    }

    public static long identityLong(long j) {
        return j;
    }

    /**
     * Bytes 0 to 3 are masked in place and shifted left, while bytes 4 to 7 are shifted right with
     * >>> and then masked, so sign bits never reach the result. The small int masks widen to
     * positive longs. Example: 0x0102030405060708L becomes 0x0807060504030201L.
     */
    public static long reverseLong(long j) {
        return (j >>> 56) | (j << 56) | ((j & 65280) << 40) | ((16711680 & j) << 24) | ((4278190080L & j) << 8) | (4278190080L & (j >>> 8)) | (16711680 & (j >>> 24)) | ((j >>> 40) & 65280);
    }

    public static int swapInt(int i) {
        return reverseInt(i);
    }

    /**
     * The cast keeps only the low 16 bits of i, so 0x12345678 is treated as 0x5678 and returns
     * 0x7856.
     */
    public static int swapLowUnsignedShort(int i) {
        return swapUnsignedShort((short) i);
    }

    public static short swapShortBytes(short s) {
        return reverseShort(s);
    }

    public static short identityShort(short s) {
        return s;
    }

    /**
     * s widens to int with sign extension. The >>> 8 and & 255 pick out the original high byte, s
     * << 8 moves the low byte up, and the short cast drops everything above bit 15. Example:
     * 0x1234 becomes 0x3412.
     */
    public static short reverseShort(short s) {
        return (short) ((s << 8) | ((s >>> 8) & 255));
    }

    public static long swapLong(long j) {
        return reverseLong(j);
    }

    /**
     * The cast keeps only the low 32 bits of j before the swap, and the result lies between 0 and
     * 4294967295.
     */
    public static long swapLowUnsignedInt(long j) {
        return swapUnsignedInt((int) j);
    }

    public static long swapLongBytes(long j) {
        return reverseLong(j);
    }

    public static int swapIntBytes(int i) {
        return reverseInt(i);
    }

    public static int identityInt(int i) {
        return i;
    }

    /**
     * In every method here, byte i of the value, counted from the least significant end, sits at
     * bs[n + i].
     */
    public static class LittleEndian {
        /**
         * Writes the low byte to bs[n] and the high byte to bs[n + 1], so 0x1234 gives {0x34,
         * 0x12}. The higher index is written first, so with a non-negative n and an array ending
         * before bs[n + 1] the call throws before any byte changes.
         */
        public static void putShort(byte[] bs, int n, short s) {
            bs[n + 1] = (byte)(s >>> 8 & 255);
            bs[n + 0] = (byte)(s >>> 0 & 255);
        }

        public static short getShort(byte[] bs) {
            return LittleEndian.readShort(bs, 0);
        }

        /**
         * Signed 24-bit read: {0xFF, 0xFF, 0xFF} returns -1, while getMediumValue and
         * getUnsignedMedium return 16777215 for the same bytes.
         */
        public static int getMedium(byte[] bs) {
            return LittleEndian.readMedium(bs, 0);
        }

        /**
         * Only bits 0 to 23 of n2 are written and anything above is dropped, so 0x01ABCDEF writes
         * {0xEF, 0xCD, 0xAB}.
         */
        public static void putMedium(byte[] bs, int n, int n2) {
            bs[n + 2] = (byte)(n2 >>> 16 & 255);
            bs[n + 1] = (byte)(n2 >>> 8 & 255);
            bs[n + 0] = (byte)(n2 >>> 0 & 255);
        }

        /**
         * Only the low 32 bits of l are written, as four bytes, so 0x100000001L writes {0x01,
         * 0x00, 0x00, 0x00}.
         */
        public static void putUnsignedInt(byte[] bs, int n, long l) {
            LittleEndian.putInt(bs, n, (int)(l & 0xffffffffL));
        }

        public static byte getByte(byte[] bs) {
            return LittleEndian.readByte(bs, 0);
        }

        public static long getLong(byte[] bs) {
            return LittleEndian.readLong(bs, 0);
        }

        /**
         * The mask keeps the low 24 bits, the only bits putMedium writes, so a negative and a
         * positive value with equal low bits produce the same three bytes.
         */
        public static void putUnsignedMedium(byte[] bs, int n, int n2) {
            LittleEndian.putMedium(bs, n, n2 & 16777215);
        }

        public static int readInt(byte[] bs, int n) {
            // Each byte is masked with 255 before shifting so its sign extension cannot set higher
            // bits. Example: {0x78, 0x56, 0x34, 0x12} reads as 0x12345678.
            int n2 = (bs[n + 3] & 255) << 24 | (bs[n + 2] & 255) << 16 | (bs[n + 1] & 255) << 8 | bs[n + 0] & 255;
            return n2;
        }

        public static short readShort(byte[] bs, int n) {
            return LittleEndian.readShortRaw(bs, n);
        }

        public static int readMedium(byte[] bs, int n) {
            return LittleEndian.readSignedMedium(bs, n);
        }

        public static int readIntAt(byte[] bs, int n) {
            return LittleEndian.readInt(bs, n);
        }

        public static long readLongAt(byte[] bs, int n) {
            return LittleEndian.readLong(bs, n);
        }

        public static long getUnsignedInt(byte[] bs) {
            return LittleEndian.readUnsignedIntAtLong(bs, 0);
        }

        public static long readLong(byte[] bs, int n) {
            // Each byte is widened to long before shifting, because an int shift uses its distance
            // modulo 32 and would fold bytes 4 to 7 onto the low half.
            long l = (long)(bs[n + 7] & 255) << 56 | (long)(bs[n + 6] & 255) << 48 | (long)(bs[n + 5] & 255) << 40 | (long)(bs[n + 4] & 255) << 32 | (long)(bs[n + 3] & 255) << 24 | (long)(bs[n + 2] & 255) << 16 | (long)(bs[n + 1] & 255) << 8 | (long)(bs[n + 0] & 255);
            return l;
        }

        public static int readSignedMedium(byte[] bs, int n) {
            // The top byte bs[n + 2] is left unmasked, so its sign extends through bit 31 and the
            // result lies in -8388608 to 8388607. Example: {0x00, 0x00, 0x80} returns -8388608.
            int n2 = (bs[n + 2] << 16 | (bs[n + 1] & 255) << 8 | bs[n] & 255);
            return n2;
        }

        public static void putShortAt(byte[] bs, int n, short s) {
            LittleEndian.putShort(bs, n, s);
        }

        public static void putIntAt(byte[] bs, int n, int n2) {
            LittleEndian.putInt(bs, n, n2);
        }

        public static long getLongValue(byte[] bs) {
            return LittleEndian.readLongAt(bs, 0);
        }

        /**
         * n is the value, not an offset. It is written as four bytes at index 0, and widening it
         * to long then masking gives the same bytes as putInt.
         */
        public static void putLongFromInt(byte[] bs, int n) {
            LittleEndian.putUnsignedInt(bs, 0, (long)n);
        }

        public static void putUnsignedMediumAtZero(byte[] bs, int n) {
            LittleEndian.putUnsignedMedium(bs, 0, n);
        }

        public static int getSignedMedium(byte[] bs) {
            return LittleEndian.readSignedMedium(bs, 0);
        }

        /**
         * Negative values and values above 65535 are reduced to their low 16 bits. Example: 70000
         * keeps 4464 and writes {0x70, 0x11}.
         */
        public static void putUnsignedShortAt(byte[] bs, int n, int n2) {
            LittleEndian.putShort(bs, n, (short)(n2 & 65535));
        }

        public static int getUnsignedShort(byte[] bs) {
            return LittleEndian.readUnsignedShortAt(bs, 0);
        }

        public static int getUnsignedMedium(byte[] bs) {
            return LittleEndian.readUnsignedMediumAt(bs, 0);
        }

        public static long getUnsignedIntAt(byte[] bs) {
            return LittleEndian.readUnsignedIntRaw(bs, 0);
        }

        /**
         * Returns 0 to 255 as a short, so a stored 0xFF reads as 255, whereas getByte returns -1.
         */
        public static short getUnsignedByte(byte[] bs) {
            return LittleEndian.readUnsignedByteAt(bs, 0);
        }

        public static byte readByte(byte[] bs, int n) {
            return bs[n];
        }

        public static int getMediumValue(byte[] bs) {
            return LittleEndian.readUnsignedMedium(bs, 0);
        }

        public static int getUnsignedShortValue(byte[] bs) {
            return LittleEndian.readUnsignedShortRaw(bs, 0);
        }

        public static void putInt(byte[] bs, int n, int n2) {
            bs[n + 3] = (byte)(n2 >>> 24 & 255);
            bs[n + 2] = (byte)(n2 >>> 16 & 255);
            bs[n + 1] = (byte)(n2 >>> 8 & 255);
            bs[n + 0] = (byte)(n2 >>> 0 & 255);
        }

        public static void putMediumAt(byte[] bs, int n, int n2) {
            LittleEndian.putMedium(bs, n, n2);
        }

        public static void putIntAtZero(byte[] bs, int n) {
            LittleEndian.putIntAt(bs, 0, n);
        }

        public static void putShortFromInt(byte[] bs, int n, int n2) {
            LittleEndian.putUnsignedShortAt(bs, n, n2);
        }

        public static void putUnsignedMediumAt(byte[] bs, int n, int n2) {
            LittleEndian.putUnsignedMedium(bs, n, n2);
        }

        /**
         * The short cast and the & 255 in putLowByteFromShort keep only the low 8 bits of n2, so
         * 300 is stored as 44.
         */
        public static void putLowByte(byte[] bs, int n, int n2) {
            LittleEndian.putLowByteFromShort(bs, n, (short)n2);
        }

        public static void putUnsignedShortAtZero(byte[] bs, int n) {
            LittleEndian.putUnsignedShortAt(bs, 0, n);
        }

        public static short getShortValue(byte[] bs) {
            return LittleEndian.readShortRaw(bs, 0);
        }

        public static void putLong(byte[] bs, int n, long l) {
            LittleEndian.putLongBytes(bs, n, l);
        }

        public static void putByte(byte[] bs, int n, short s) {
            LittleEndian.putLowByteFromShort(bs, n, s);
        }

        public static void putLowByteFromShort(byte[] bs, int n, short s) {
            bs[n] = (byte)(s & 255);
        }

        public static void putUnsignedMediumAtStart(byte[] bs, int n) {
            LittleEndian.putUnsignedMediumAt(bs, 0, n);
        }

        public static void putShortDefault(byte[] bs, short s) {
            LittleEndian.putShortAt(bs, 0, s);
        }

        /**
         * Although it takes a long, it writes only four bytes, through putUnsignedInt; putLong and
         * putLongBytes write all eight.
         */
        public static void putLongValue(byte[] bs, int n, long l) {
            LittleEndian.putUnsignedInt(bs, n, l);
        }

        public static int readIntDefault(byte[] bs) {
            return LittleEndian.readIntAt(bs, 0);
        }

        public static void putMediumAtZero(byte[] bs, int n) {
            LittleEndian.putMediumAt(bs, 0, n);
        }

        public static void putByteAtZero(byte[] bs, short s) {
            LittleEndian.putByte(bs, 0, s);
        }

        public static void putLowByteAtZero(byte[] bs, short s) {
            LittleEndian.putLowByteFromShort(bs, 0, s);
        }

        /**
         * Writes the highest index first, as putShort does. Example: 0x0102030405060708L puts 0x08
         * at bs[n] up to 0x01 at bs[n + 7].
         */
        public static void putLongBytes(byte[] bs, int n, long l) {
            bs[n + 7] = (byte)(l >>> 56 & 255L);
            bs[n + 6] = (byte)(l >>> 48 & 255L);
            bs[n + 5] = (byte)(l >>> 40 & 255L);
            bs[n + 4] = (byte)(l >>> 32 & 255L);
            bs[n + 3] = (byte)(l >>> 24 & 255L);
            bs[n + 2] = (byte)(l >>> 16 & 255L);
            bs[n + 1] = (byte)(l >>> 8 & 255L);
            bs[n + 0] = (byte)(l >>> 0 & 255L);
        }

        public static void putLongDefault(byte[] bs, long l) {
            LittleEndian.putLong(bs, 0, l);
        }

        /**
         * Writes four bytes at index 0 through putLongValue, unlike putLongDefault, putLongRest
         * and putLongAtStart, which write eight.
         */
        public static void putLongAtZero(byte[] bs, long l) {
            LittleEndian.putLongValue(bs, 0, l);
        }

        public static void putLongAt(byte[] bs, int n, long l) {
            LittleEndian.putLongBytes(bs, n, l);
        }

        public static void putShortAtZero(byte[] bs, int n) {
            LittleEndian.putShortFromInt(bs, 0, n);
        }

        public static void putLongRest(byte[] bs, long l) {
            LittleEndian.putLongAt(bs, 0, l);
        }

        public static int readIntDefaultAt(byte[] bs) {
            return LittleEndian.readInt(bs, 0);
        }

        public static void putShortAtStart(byte[] bs, short s) {
            LittleEndian.putShort(bs, 0, s);
        }

        public static void putIntAtStart(byte[] bs, int n) {
            LittleEndian.putInt(bs, 0, n);
        }

        public static void putLongAtStart(byte[] bs, long l) {
            LittleEndian.putLongBytes(bs, 0, l);
        }

        public static void putByteAt(byte[] bs, int n, byte by) {
            bs[n] = by;
        }

        public static void putByteDefault(byte[] bs, byte by) {
            LittleEndian.putByteAt(bs, 0, by);
        }

        /**
         * Each toBytes method allocates a new array of exactly the value's width and fills it from
         * index 0. Example: toBytesInt(1) returns {0x01, 0x00, 0x00, 0x00}.
         */
        public static byte[] toBytesShort(short s) {
            byte[] arrby = new byte[2];
            LittleEndian.putShortAtStart(arrby, s);
            return arrby;
        }

        public static byte[] toBytesInt(int n) {
            byte[] arrby = new byte[4];
            LittleEndian.putIntAtStart(arrby, n);
            return arrby;
        }

        public static byte[] toBytesLong(long l) {
            byte[] arrby = new byte[8];
            LittleEndian.putLongAtStart(arrby, l);
            return arrby;
        }

        public static short readShortRaw(byte[] bs, int n) {
            // Returns a signed value, so {0xFE, 0xFF} reads as -2, while readUnsignedShortRaw
            // masks the same value to 65534.
            return (short)((bs[n + 1] & 255) << 8 | bs[n + 0] & 255);
        }

        public static int readUnsignedShortAt(byte[] bs, int n) {
            return LittleEndian.readUnsignedShortRaw(bs, n);
        }

        public static int readUnsignedMediumAt(byte[] bs, int n) {
            return LittleEndian.readUnsignedMedium(bs, n);
        }

        public static long readUnsignedIntRaw(byte[] bs, int n) {
            return LittleEndian.readUnsignedIntAtLong(bs, n);
        }

        public static short readUnsignedByteAt(byte[] bs, int n) {
            return LittleEndian.readByteAsShort(bs, n);
        }

        public static short readByteAsShort(byte[] bs, int n) {
            return (short)(bs[n] & 255);
        }

        public static long readUnsignedIntAtLong(byte[] bs, int n) {
            // Masking after widening removes readInt's sign, so {0xFF, 0xFF, 0xFF, 0xFF} returns
            // 4294967295 instead of -1.
            return (long)LittleEndian.readInt(bs, n) & 0xffffffffL;
        }

        public static int readUnsignedMedium(byte[] bs, int n) {
            // Clears the bits that readSignedMedium filled by sign extension, giving 0 to
            // 16777215.
            return LittleEndian.readSignedMedium(bs, n) & 16777215;
        }

        public static int readUnsignedShortRaw(byte[] bs, int n) {
            return LittleEndian.readShortRaw(bs, n) & 65535;
        }
    }

    /**
     * Mirrors the LittleEndian methods by name, except that index n holds the most significant
     * byte of each value.
     */
    public static class BigEndian {
        /**
         * The high byte comes first, so 0x1234 writes {0x12, 0x34}.
         */
        public static void putShort(byte[] bs, int n, short s) {
            bs[n + 0] = (byte)(s >>> 8 & 255);
            bs[n + 1] = (byte)(s >>> 0 & 255);
        }

        public static short getShort(byte[] bs) {
            return BigEndian.readShort(bs, 0);
        }

        public static int getMedium(byte[] bs) {
            return BigEndian.readMedium(bs, 0);
        }

        public static void putMedium(byte[] bs, int n, int n2) {
            bs[n + 0] = (byte)(n2 >>> 16 & 255);
            bs[n + 1] = (byte)(n2 >>> 8 & 255);
            bs[n + 2] = (byte)(n2 >>> 0 & 255);
        }

        public static void putUnsignedInt(byte[] bs, int n, long l) {
            BigEndian.putInt(bs, n, (int)(l & 0xffffffffL));
        }

        public static byte getByte(byte[] bs) {
            return BigEndian.readByte(bs, 0);
        }

        public static long getLong(byte[] bs) {
            return BigEndian.readLong(bs, 0);
        }

        /** putUnsignedMedium with the value given boxed. */
        public static void putUnsignedMediumFrom(byte[] bs, int n, Integer value) {
            // Unboxing a null value throws NullPointerException before any byte is written.
            putUnsignedMedium(bs, n, value);
        }

        public static void putUnsignedMedium(byte[] bs, int n, int n2) {
            BigEndian.putMedium(bs, n, n2 & 16777215);
        }

        public static int readInt(byte[] bs, int n) {
            // bs[n] is the most significant byte, so {0x12, 0x34, 0x56, 0x78} reads as 0x12345678.
            // Masking each byte with 255 keeps sign extension out of the upper bits.
            int n2 = (bs[n + 0] & 255) << 24 | (bs[n + 1] & 255) << 16 | (bs[n + 2] & 255) << 8 | bs[n + 3] & 255;
            return n2;
        }

        public static short readShort(byte[] bs, int n) {
            return BigEndian.readShortRaw(bs, n);
        }

        public static int readMedium(byte[] bs, int n) {
            return BigEndian.readSignedMedium(bs, n);
        }

        public static int readIntAt(byte[] bs, int n) {
            return BigEndian.readInt(bs, n);
        }

        public static long readLongAt(byte[] bs, int n) {
            return BigEndian.readLong(bs, n);
        }

        public static long getUnsignedInt(byte[] bs) {
            return BigEndian.readUnsignedIntAtLong(bs, 0);
        }

        public static long readLong(byte[] bs, int n) {
            // Bytes are widened to long before shifting so that shifts of 32 or more keep their
            // full distance.
            long l = (long)(bs[n + 0] & 255) << 56 | (long)(bs[n + 1] & 255) << 48 | (long)(bs[n + 2] & 255) << 40 | (long)(bs[n + 3] & 255) << 32 | (long)(bs[n + 4] & 255) << 24 | (long)(bs[n + 5] & 255) << 16 | (long)(bs[n + 6] & 255) << 8 | (long)(bs[n + 7] & 255);
            return l;
        }

        public static int readSignedMedium(byte[] bs, int n) {
            // bs[n] is left unmasked so its sign fills bits 24 to 31. Example: {0x80, 0x00, 0x00}
            // returns -8388608, while readUnsignedMedium returns 8388608 for the same bytes.
            int n2 = bs[n + 0] << 16 | (bs[n + 1] & 255) << 8 | bs[n + 2] & 255;
            return n2;
        }

        public static void putShortAt(byte[] bs, int n, short s) {
            BigEndian.putShort(bs, n, s);
        }

        public static void putIntAt(byte[] bs, int n, int n2) {
            BigEndian.putInt(bs, n, n2);
        }

        public static long getLongValue(byte[] bs) {
            return BigEndian.readLongAt(bs, 0);
        }

        /**
         * n is the value, written as four big-endian bytes at index 0, so -1 writes {0xFF, 0xFF,
         * 0xFF, 0xFF}.
         */
        public static void putLongFromInt(byte[] bs, int n) {
            BigEndian.putUnsignedInt(bs, 0, (long)n);
        }

        public static void putUnsignedMediumAtZero(byte[] bs, int n) {
            BigEndian.putUnsignedMedium(bs, 0, n);
        }

        public static int getSignedMedium(byte[] bs) {
            return BigEndian.readSignedMedium(bs, 0);
        }

        public static void putUnsignedShortAt(byte[] bs, int n, int n2) {
            BigEndian.putShort(bs, n, (short)(n2 & 65535));
        }

        public static int getUnsignedShort(byte[] bs) {
            return BigEndian.readUnsignedShortAt(bs, 0);
        }

        public static int getUnsignedMedium(byte[] bs) {
            return BigEndian.readUnsignedMediumAt(bs, 0);
        }

        public static long getUnsignedIntAt(byte[] bs) {
            return BigEndian.readUnsignedIntRaw(bs, 0);
        }

        public static short getUnsignedByte(byte[] bs) {
            return BigEndian.readUnsignedByteAt(bs, 0);
        }

        public static byte readByte(byte[] bs, int n) {
            return bs[n];
        }

        public static int getMediumValue(byte[] bs) {
            return BigEndian.readUnsignedMedium(bs, 0);
        }

        public static int getUnsignedShortValue(byte[] bs) {
            return BigEndian.readUnsignedShortRaw(bs, 0);
        }

        public static void putInt(byte[] bs, int n, int n2) {
            bs[n + 0] = (byte)(n2 >>> 24 & 255);
            bs[n + 1] = (byte)(n2 >>> 16 & 255);
            bs[n + 2] = (byte)(n2 >>> 8 & 255);
            bs[n + 3] = (byte)(n2 >>> 0 & 255);
        }

        public static void putMediumAt(byte[] bs, int n, int n2) {
            BigEndian.putMedium(bs, n, n2);
        }

        public static void putIntAtZero(byte[] bs, int n) {
            BigEndian.putIntAt(bs, 0, n);
        }

        public static void putShortFromInt(byte[] bs, int n, int n2) {
            BigEndian.putUnsignedShortAt(bs, n, n2);
        }

        public static void putUnsignedMediumAt(byte[] bs, int n, int n2) {
            BigEndian.putUnsignedMedium(bs, n, n2);
        }

        public static void putLowByte(byte[] bs, int n, int n2) {
            BigEndian.putLowByteFromShort(bs, n, (short)n2);
        }

        public static void putUnsignedShortAtZero(byte[] bs, int n) {
            BigEndian.putUnsignedShortAt(bs, 0, n);
        }

        public static short getShortValue(byte[] bs) {
            return BigEndian.readShortRaw(bs, 0);
        }

        public static void putLong(byte[] bs, int n, long l) {
            BigEndian.putLongBytes(bs, n, l);
        }

        public static void putByte(byte[] bs, int n, short s) {
            BigEndian.putLowByteFromShort(bs, n, s);
        }

        public static void putLowByteFromShort(byte[] bs, int n, short s) {
            bs[n] = (byte)(s & 255);
        }

        public static void putUnsignedMediumAtStart(byte[] bs, int n) {
            BigEndian.putUnsignedMediumAt(bs, 0, n);
        }

        public static void putShortDefault(byte[] bs, short s) {
            BigEndian.putShortAt(bs, 0, s);
        }

        /**
         * Writes only the low 32 bits of l, as four bytes, whereas putLong writes eight.
         */
        public static void putLongValue(byte[] bs, int n, long l) {
            BigEndian.putUnsignedInt(bs, n, l);
        }

        public static int readIntDefault(byte[] bs) {
            return BigEndian.readIntAt(bs, 0);
        }

        public static void putMediumAtZero(byte[] bs, int n) {
            BigEndian.putMediumAt(bs, 0, n);
        }

        public static void putByteAtZero(byte[] bs, short s) {
            BigEndian.putByte(bs, 0, s);
        }

        public static void putLowByteAtZero(byte[] bs, short s) {
            BigEndian.putLowByteFromShort(bs, 0, s);
        }

        public static void putLongBytes(byte[] bs, int n, long l) {
            // Example: 0x0102030405060708L puts 0x01 at bs[n] through 0x08 at bs[n + 7].
            bs[n + 0] = (byte)(l >>> 56 & 255L);
            bs[n + 1] = (byte)(l >>> 48 & 255L);
            bs[n + 2] = (byte)(l >>> 40 & 255L);
            bs[n + 3] = (byte)(l >>> 32 & 255L);
            bs[n + 4] = (byte)(l >>> 24 & 255L);
            bs[n + 5] = (byte)(l >>> 16 & 255L);
            bs[n + 6] = (byte)(l >>> 8 & 255L);
            bs[n + 7] = (byte)(l >>> 0 & 255L);
        }

        public static void putLongDefault(byte[] bs, long l) {
            BigEndian.putLong(bs, 0, l);
        }

        public static void putLongAtZero(byte[] bs, long l) {
            BigEndian.putLongValue(bs, 0, l);
        }

        public static void putLongAt(byte[] bs, int n, long l) {
            BigEndian.putLongBytes(bs, n, l);
        }

        public static void putShortAtZero(byte[] bs, int n) {
            BigEndian.putShortFromInt(bs, 0, n);
        }

        public static void putLongRest(byte[] bs, long l) {
            BigEndian.putLongAt(bs, 0, l);
        }

        public static int readIntDefaultAt(byte[] bs) {
            return BigEndian.readInt(bs, 0);
        }

        public static void putShortAtStart(byte[] bs, short s) {
            BigEndian.putShort(bs, 0, s);
        }

        public static void putIntAtStart(byte[] bs, int n) {
            BigEndian.putInt(bs, 0, n);
        }

        public static void putLongAtStart(byte[] bs, long l) {
            BigEndian.putLongBytes(bs, 0, l);
        }

        public static void putByteAt(byte[] bs, int n, byte by) {
            bs[n] = by;
        }

        public static void putByteDefault(byte[] bs, byte by) {
            BigEndian.putByteAt(bs, 0, by);
        }

        public static byte[] toBytesShort(short s) {
            byte[] arrby = new byte[2];
            BigEndian.putShortAtStart(arrby, s);
            return arrby;
        }

        public static byte[] toBytesInt(int n) {
            byte[] arrby = new byte[4];
            BigEndian.putIntAtStart(arrby, n);
            return arrby;
        }

        public static byte[] toBytesLong(long l) {
            byte[] arrby = new byte[8];
            BigEndian.putLongAtStart(arrby, l);
            return arrby;
        }

        public static short readShortRaw(byte[] bs, int n) {
            // Returns a signed value, so {0xFF, 0xFE} reads as -2, and readUnsignedShortRaw gives
            // 65534 for the same bytes.
            return (short)((bs[n + 0] & 255) << 8 | bs[n + 1] & 255);
        }

        public static int readUnsignedShortAt(byte[] bs, int n) {
            return BigEndian.readUnsignedShortRaw(bs, n);
        }

        public static int readUnsignedMediumAt(byte[] bs, int n) {
            return BigEndian.readUnsignedMedium(bs, n);
        }

        public static long readUnsignedIntRaw(byte[] bs, int n) {
            return BigEndian.readUnsignedIntAtLong(bs, n);
        }

        public static short readUnsignedByteAt(byte[] bs, int n) {
            return BigEndian.readByteAsShort(bs, n);
        }

        public static short readByteAsShort(byte[] bs, int n) {
            return (short)(bs[n] & 255);
        }

        public static long readUnsignedIntAtLong(byte[] bs, int n) {
            // Widening and then masking removes readInt's sign, so {0x80, 0x00, 0x00, 0x00}
            // returns 2147483648.
            return (long)BigEndian.readInt(bs, n) & 0xffffffffL;
        }

        public static int readUnsignedMedium(byte[] bs, int n) {
            return BigEndian.readSignedMedium(bs, n) & 16777215;
        }

        public static int readUnsignedShortRaw(byte[] bs, int n) {
            return BigEndian.readShortRaw(bs, n) & 65535;
        }
    }

}
