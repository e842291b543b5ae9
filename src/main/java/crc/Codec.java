package crc;

/**
 * The lookup table of the reflected CRC-16 (polynomial 0x8005, reflected 0xA001; CRC-16/ARC) that
 * DialWriter.updateCrc uses with a right shift and a start value of 0.
 */
public final class Codec {
    public static final int[] CRC_TABLE = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
            }
            CRC_TABLE[i] = crc;
        }
    }

    private Codec() {
    }
}
