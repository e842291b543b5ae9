package com.valbelia.command.codec;

/** The raw bits of a big-endian IEEE-754 float in KCT record bytes (Float.intBitsToFloat turns them into the value). */
public final class FloatCodec {
    private FloatCodec() {
    }

    public static int readFloatBits(byte[] data, int offset) {
        return ByteReader.BigEndian.readIntValueAt(data, offset);
    }
}
