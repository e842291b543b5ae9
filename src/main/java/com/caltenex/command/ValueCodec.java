/*
 * Queries a value under 0x26 and writes one under 0x16 as toUint32Bytes output. Also decodes
 * replies of two to four bytes into an int.
 */
package com.caltenex.command;

import com.caltenex.emoji.ByteUtils;

public class ValueCodec {

    private ValueCodec() {
    }

    public static byte[] buildQuery() {
        return CommandFrame.buildPacket(0x26, null);
    }

    public static byte[] buildValue(int value) {
        return CommandFrame.buildPacket(0x16, ByteUtils.toUint32Bytes(value));
    }

    public static int decodeInt(byte[] value) {
        int result = 0;
        if (ByteUtils.isEmpty(value)) {
            return result;
        }

        // Empty input and one-byte input both return 0.
        if (value.length >= 2) {
            if (value.length == 2) {
                // Two bytes are read little-endian: {0x10, 0x27} gives 0x2710, which is 10000.
                result = (value[0] & 0xFF) | (0xFF00 & value[1] << 8);
            } else {
                //3字节，或4字节高位是0：低位在前
                if (value.length == 3 || value.length == 4 && (value[2] == 0 || value[3] == 0)) {
                    result = (value[0] & 0xFF)
                            | (0xFF00 & (value[1] << 8))
                            | (int) ((long) (value[2] & 0xFF) << 24 >> 8);
                } else {
                    // Otherwise byte 0 is dropped and bytes 1–3 are read high first. For example,
                    // {0x09, 0x01, 0x02, 0x03} gives 0x010203, which is 66051. Inputs longer than
                    // four bytes also land here.
                    result = (value[3] & 0xFF) | (0xFF00 & (value[2] << 8))
                            | (value[1] << 24 >>> 8);
                }
            }
        }
        return result;
    }
}
