/*
 * Queries under 0x2B with a null payload, and sets a value under 0x1B.
 */
package com.caltenex.command;

public class LedCommand {

    private LedCommand() {
    }

    public static byte[] buildQuery() {
        return CommandFrame.buildPacket(0x2B, queryData());
    }

    private static byte[] queryData() {
        return null;
    }

    public static byte[] buildValue(int value) {
        return CommandFrame.buildPacket(0x1B, buildValues(value));
    }

    private static byte[] buildValues(int value) {
        // Only the low eight bits of the value are sent, so 256 goes out as 0x00.
        return new byte[]{(byte) value};
    }
}
