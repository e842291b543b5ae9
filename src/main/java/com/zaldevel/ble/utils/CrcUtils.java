/*
 * Computes a CRC bit by bit, without a lookup table, for a width up to 64 taken from CrcParams,
 * with CRC-32 as the default. The reflected path shifts right using the bit-reversed polynomial.
 * The normal path shifts left and feeds each byte into the top bits. Both paths apply the final
 * XOR and return the width rounded up to whole bytes, least significant byte first.
 */
package com.zaldevel.ble.utils;

/**
 * A table-less CRC over bytes with selectable parameters; the dial packs use CRC-32 (reflected,
 * polynomial 0x04C11DB7), given back as 4 bytes little-endian.
 */
public final class CrcUtils {
    /** Width, polynomial, initial value, reflection and final XOR of a CRC. */
    public static final class CrcParams {
        public final int width;
        public final long polynomial;
        public final long init;
        public final boolean reflect;
        public final long xorOut;

        public CrcParams(int width, long polynomial, long init, boolean reflect, long xorOut) {
            this.width = width;
            this.polynomial = polynomial;
            this.init = init;
            this.reflect = reflect;
            this.xorOut = xorOut;
        }
    }

    private static final CrcParams CRC32 = new CrcParams(32, 0x04C11DB7L, 0xFFFFFFFFL, true, 0xFFFFFFFFL);

    private CrcUtils() {
    }

    public static CrcParams getCrcParams() {
        return CRC32;
    }

    public static byte[] calculateCrc(byte[] data) {
        return calculateCrc(data, CRC32);
    }

    public static byte[] calculateCrc(byte[] data, CrcParams p) {
        // Java masks shift counts to 6 bits, so 1L << 64 equals 1 and would give a mask of 0;
        // width 64 therefore gets all ones, while width 32 gives 0xFFFFFFFF.
        long mask = p.width == 64 ? -1L : (1L << p.width) - 1;
        long crc = p.init & mask;
        if (p.reflect) {
            long poly = reflect(p.polynomial, p.width);
            for (byte b : data) {
                // In the reflected form each byte enters at the low end and the register shifts
                // right, so no per-byte bit reversal is needed.
                crc ^= b & 0xFF;
                for (int i = 0; i < 8; i++) {
                    crc = (crc & 1) != 0 ? (crc >>> 1) ^ poly : crc >>> 1;
                }
            }
        } else {
            long top = 1L << (p.width - 1);
            for (byte b : data) {
                // Lines the byte up with the top 8 bits of the register; for width 16 it is
                // shifted left by 8.
                crc ^= (long) (b & 0xFF) << (p.width - 8);
                for (int i = 0; i < 8; i++) {
                    crc = (crc & top) != 0 ? ((crc << 1) ^ p.polynomial) & mask : (crc << 1) & mask;
                }
            }
        }
        crc = (crc ^ p.xorOut) & mask;
        // Example: a crc of 0x12345678 at width 32 gives 4 bytes, 78 56 34 12; width 12 would give
        // 2 bytes.
        int bytes = (p.width + 7) / 8;
        byte[] out = new byte[bytes];
        for (int i = 0; i < bytes; i++) {
            out[i] = (byte) (crc >>> (8 * i));
        }
        return out;
    }

    /**
     * Mirrors the low width bits: reflect(0b0011, 4) is 0b1100.
     */
    private static long reflect(long value, int width) {
        long r = 0;
        for (int i = 0; i < width; i++) {
            if ((value & (1L << i)) != 0) {
                r |= 1L << (width - 1 - i);
            }
        }
        return r;
    }
}
