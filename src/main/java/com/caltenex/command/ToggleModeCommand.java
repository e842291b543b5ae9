/*
 * Builds packets on several codes: 0xab and 0x8e carry {0x01}, and 0x7e carries an empty payload.
 * 0x69 carries three identical bytes, all 0x00 to clear or all 0xff for the maximum. 0x3D carries
 * one value byte.
 */
package com.caltenex.command;

public class ToggleModeCommand {

    public static final byte LIMIT_MAX = 0x13;
    public static final byte MODE_ON_ALT = 0x01;
    public static final byte MODE_ON = 0x01;
    public static final byte MODE_OFF = 0x00;

    private ToggleModeCommand() {
    }

    public static byte[] buildEnable() {
        return CommandFrame.buildPacket((byte) 0xab, buildLimit(MODE_ON_ALT));
    }

    public static byte[] buildStatus() {
        return CommandFrame.buildPacket((byte) 0x8e, buildStatus(MODE_ON_ALT));
    }

    public static byte[] buildDisable(boolean enable) {
        return CommandFrame.buildPacket(0x7e, disable());
    }

    private static byte[] disable() {
        return new byte[]{};
    }

    private static byte[] buildLimit(byte limit) {
        return new byte[]{limit};
    }

    private static byte[] buildStatus(byte limit) {
        return new byte[]{limit};
    }

    public static byte[] buildClearTime() {
        return CommandFrame.buildPacket(0x69, buildValueByteArray(MODE_OFF));
    }

    public static byte[] buildMaxTime() {
        return CommandFrame.buildPacket(0x69, buildValueByteArray(0xff));
    }

    public static byte[] buildIntValue(int value) {
        // Only the low eight bits are sent, so 256 becomes 0x00.
        return CommandFrame.buildPacket(0x3D, new byte[]{(byte) value});
    }

    private static byte[] buildValueByteArray(int value) {
        // The same byte fills all three slots, so 0xff gives {0xff, 0xff, 0xff}.
        return new byte[]{(byte) value, (byte) value, (byte) value};
    }
}
