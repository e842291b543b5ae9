/*
 * Builds alarm packets for CommandFrame.buildPacket: a query under command 0xa5 with payload
 * {0x01}, and four setters under 0x95. For the setters, the first payload byte picks the variant:
 * 0x01 for mode, 0x02 for a value or a time, and 0x04 for on/off. Each public method pairs a fixed
 * command code with a small array from a private helper.
 */
package com.caltenex.command;

import com.caltenex.emoji.ByteUtils;

public class AlarmCommand {

    private AlarmCommand() {
    }

    public static byte[] buildQuery() {
        return CommandFrame.buildPacket((byte) 0xa5, buildRequest());
    }

    private static byte[] buildRequest() {
        return new byte[]{0x01};
    }

    public static byte[] buildMode(int mode) {
        return CommandFrame.buildPacket((byte) 0x95, buildModeData(mode));
    }

    public static byte[] buildSingleValue(int value) {
        return CommandFrame.buildPacket((byte) 0x95, buildSingleInt(0x02, value));
    }

    public static byte[] buildDoubleValue(int hour, int minute) {
        return CommandFrame.buildPacket((byte) 0x95, buildDoubleInt(hour, minute));
    }

    private static byte[] buildModeData(int value) {
        return new byte[]{0x01, (byte) value};
    }

    private static byte[] buildSingleInt(int type, int value) {
        return new byte[]{(byte) type, (byte) value};
    }

    private static byte[] buildDoubleInt(int first, int second) {
        byte[] secondBytes = ByteUtils.intToTwoBytes(second);
        // The two bytes from ByteUtils.intToTwoBytes are written after the hour in reverse order.
        // So the minute goes out with its bytes swapped relative to what intToTwoBytes returns.
        return new byte[]{0x02, (byte) first, secondBytes[1], secondBytes[0]};
    }

    public static byte[] buildToggle(boolean enable) {
        return CommandFrame.buildPacket((byte) 0x95, buildAlarmToggle(enable));
    }

    private static byte[] buildAlarmToggle(boolean enable) {
        // The flag is inverted: enabling sends 0x00 and disabling sends 0xff.
        return new byte[]{0x04, (byte) (enable ? 0x00 : 0xff)};
    }
}
