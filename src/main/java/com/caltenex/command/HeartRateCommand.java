/*
 * Builds code 0xb2 heart-rate frames whose first payload byte picks the action: 0x00 queries, 0x02
 * sets a mode and 0x04 sets a mode with a minute interval. A separate reset frame uses code 0x57
 * with no payload.
 */
package com.caltenex.command;

import com.caltenex.emoji.ByteUtils;

public class HeartRateCommand {
    private static final byte MODE_NONE = 0x00;
    public static final byte MODE_ONE = 0x01;
    private static final byte MODE_TWO = 0x02;
    public static final byte MODE_THREE = 0x03;
    private static final byte MODE_FOUR = 0x04;
    public static final byte MODE_FIVE = 0x05;

    private HeartRateCommand() {
    }

    public static byte[] buildQuery() {
        return CommandFrame.buildPacket(0xb2, new byte[]{MODE_NONE});
    }

    /**
     * mode is narrowed to one byte after the 0x02 action byte.
     */
    public static byte[] buildSetMode(int mode) {
        return CommandFrame.buildPacket(0xb2, new byte[]{MODE_TWO, (byte) mode});
    }

    /**
     * The minute value goes through ByteUtils.shortToBytes and fills bytes 2 and 3 in the order
     * that helper returns; mode is narrowed to one byte.
     */
    public static byte[] buildSetInterval(int mode, int minute) {
        byte[] payload = new byte[4];
        payload[0] = MODE_FOUR;
        payload[1] = (byte) mode;
        byte[] minuteBytes = ByteUtils.shortToBytes(minute);
        payload[2] = minuteBytes[0];
        payload[3] = minuteBytes[1];
        return CommandFrame.buildPacket(0xb2, payload);
    }

    public static byte[] buildReset() {
        return CommandFrame.buildPacket(0x57, null);
    }
}
