/*
 * Builds packets that all use command 0xB9. The query, state and status builders send an empty
 * payload, and the enable, sub-mode and toggle builders send three bytes. The enable and sub-mode
 * payloads are PREFIX_SUB (0x11), then a sub-type (0x01 or VALUE_THREE), then a value byte.
 */
package com.caltenex.command;

public class ModeFlagCommand {

    public static final byte PREFIX_SUB = 0x11;
    private static final byte SUB_TYPE_ONE = 0x01;

    public static final byte VALUE_ZERO = 0x00;
    public static final byte VALUE_ONE = 0x01;
    public static final byte VALUE_TWO = 0x02;
    public static final byte VALUE_THREE = 0x03;
    public static final byte VALUE_FOUR = 0x04;

    private ModeFlagCommand() {

    }

    public static byte[] buildQuery() {
        return CommandFrame.buildPacket((byte) 0xB9, buildStatus());
    }

    private static byte[] buildStatus() {
        return new byte[]{};
    }

    public static byte[] buildEnableMode() {
        return CommandFrame.buildPacket((byte) 0xB9, buildModeEnable(SUB_TYPE_ONE));
    }

    private static byte[] buildModeEnable(byte type) {
        // With SUB_TYPE_ONE the payload is [0x11, 0x01, 0x00].
        return new byte[]{PREFIX_SUB, type, 0};
    }

    public static byte[] buildSubMode(byte mode) {
        return CommandFrame.buildPacket((byte) 0xB9, build(mode));
    }

    private static byte[] build(byte mode) {
        // Payload is [0x11, 0x03, mode], with mode passed through unchanged.
        return new byte[]{PREFIX_SUB, VALUE_THREE, mode};
    }

    public static byte[] buildQueryState() {
        return CommandFrame.buildPacket((byte) 0xB9, buildState());
    }

    private static byte[] buildState() {
        return new byte[]{};
    }


    public static byte[] buildQueryStatus(boolean enable) {
        return CommandFrame.buildPacket((byte) 0xB9, buildStatus());
    }

    public static byte[] buildToggleMode(boolean enable) {
        return CommandFrame.buildPacket((byte) 0xB9, buildModeToggle(enable));
    }

    private static byte[] buildModeToggle(boolean enable) {
        // This payload starts with 0x01 rather than PREFIX_SUB. The flag is inverted: enable sends
        // 0x00 and disable sends 0xff.
        return new byte[]{SUB_TYPE_ONE, VALUE_ZERO, (byte) (enable ? 0x00 : 0xff)};
    }
}
