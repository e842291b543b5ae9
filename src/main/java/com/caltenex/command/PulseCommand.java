/*
 * Builds a level query (code 0x2a, no payload) and a one-byte level setting (code 0x1a), and reads
 * the level from a reply's first byte.
 */
package com.caltenex.command;

import com.caltenex.emoji.ByteUtils;

public class PulseCommand {
    private PulseCommand() {
    }

    public static byte[] buildQueryLevel() {
        return CommandFrame.buildPacket(0x2a, null);
    }

    public static byte[] buildSetLevel(int level) {
        byte[] payload = new byte[]{(byte) level};
        return CommandFrame.buildPacket(0x1a, payload);
    }

    /**
     * Returns -1 for a reply ByteUtils.isEmpty rejects; otherwise the signed first byte, so bytes
     * 0x80 to 0xff come back as -128 to -1.
     */
    public static int parseFirstByte(byte[] value) {
        if (ByteUtils.isEmpty(value)) {
            return -1;
        } else {
            byte aByte = value[0];
            return aByte;
        }
    }
}
