/*
 * Builds code 0xb9 query frames for display status, mode, count and switch settings. Each builder
 * passes an empty payload, so its frame is the five header bytes alone and the four frames match
 * for a given protocol version.
 */
package com.caltenex.command;

public class DisplayCommand {
    private DisplayCommand() {
    }

    private static final byte CMD_PREFIX = 0x00;

    public static byte[] buildStatusQuery() {
        return CommandFrame.buildPacket(0xb9, new byte[]{});
    }

    private static final byte SUB_MODE = 0x06;

    public static byte[] buildModeQuery() {
        return CommandFrame.buildPacket(0xb9, new byte[]{});
    }

    public static final byte SUB_DISPLAY = 0x16;
    public static final byte SUB_COUNT = 0x04;
    public static final byte SUB_SWITCH = 0x02;
    public static final byte SUB_STATUS = 0x00;

    public static byte[] buildCountQuery() {
        return CommandFrame.buildPacket(0xb9, new byte[]{});
    }

    public static byte[] buildSwitchQuery() {
        return CommandFrame.buildPacket(0xb9, new byte[]{});
    }
}
