/*
 * Builds packets that all use command 0xB9 and differ only in payload. The query, reset and status
 * builders send an empty array. The day and toggle builders send three bytes, led by 0x1A for a
 * history day or 0x0A for the toggle.
 */
package com.caltenex.command;

import com.caltenex.ble.conn.type.CRPHistoryDay;

public class ExtraFlagCommand {

    public static final byte MODE_ZERO = 0x00;
    public static final byte MODE_ONE = 0x01;
    public static final byte MODE_TWO = 0x02;
    public static final byte MODE_THREE = 0x03;

    private static final byte SUB_PREFIX = 0x0A;
    public static final byte DAY_PREFIX = 0x1A;

    private ExtraFlagCommand() {
    }

    public static byte[] buildQuery() {
        return CommandFrame.buildPacket((byte) 0xB9, buildStatus());
    }

    private static byte[] buildStatus() {
        return new byte[]{};
    }

    public static byte[] buildReset() {
        return CommandFrame.buildPacket((byte) 0xB9, reset());
    }

    private static byte[] reset() {
        return new byte[]{};
    }

    public static byte[] buildDayRequest(CRPHistoryDay day) {
        return CommandFrame.buildPacket((byte) 0xB9, buildDay(day));
    }

    private static byte[] buildDay(CRPHistoryDay day) {
        // Payload is [0x1A, 0x03, day value]. A null day throws a NullPointerException here.
        return new byte[]{DAY_PREFIX, MODE_THREE, day.getValue()};
    }

    public static byte[] buildToggleMode(boolean enable) {
        return CommandFrame.buildPacket((byte) 0xB9, buildModeToggle(enable));
    }

    private static byte[] buildModeToggle(boolean enable) {
        // The flag is inverted: enable gives 0x00 and disable gives 0xff.
        return new byte[]{SUB_PREFIX, MODE_ZERO, (byte) (enable ? 0x00 : 0xff)};
    }

    public static byte[] buildStatus(boolean enable) {
        return CommandFrame.buildPacket((byte) 0xB9, buildStatus());
    }


}
