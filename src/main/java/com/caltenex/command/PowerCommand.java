/*
 * Queries power under command -113, which is 0x8F as a byte, with a null payload. Writes a
 * one-byte value under 0x7f.
 */
package com.caltenex.command;

public class PowerCommand {

    private PowerCommand() {
    }

    public static byte[] buildQuery() {
        return CommandFrame.buildPacket(-113, buildPowerQuery());
    }

    private static byte[] buildPowerQuery() {
        return null;
    }

    public static byte[] buildValue(int value) {
        return CommandFrame.buildPacket(0x7f, buildValue2(value));
    }

    private static byte[] buildValue2(int value) {
        // Only the low eight bits are kept: 255 stays 0xff and 256 becomes 0x00.
        return new byte[]{(byte) value};
    }
}
