/*
 * Builds temperature packets. Command 0x3b carries the mode query {0x03}, the time-type setting
 * {0x04, type} and two empty-payload queries. 0x8e repeats the {0x03} query, 0x3f sends a
 * temperature byte, and 0x7e sends an empty payload.
 */
package com.caltenex.command;

import com.caltenex.ble.conn.type.CRPTempTimeType;
import com.caltenex.emoji.AgpsManager;

public class TempCommand {

    public static final byte SUB_THREE = 0x03;
    public static final byte SUB_NINETEEN = 0x13;
    public static final byte SUB_ZERO = 0x00;

    private TempCommand() {
    }

    public static byte[] buildQueryMode() {
        return CommandFrame.buildPacket(0x3b, buildLimit(SUB_THREE));
    }

    private static byte[] buildLimit(byte subThree) {
        return new byte[]{subThree};
    }

    public static byte[] buildTimeType(CRPTempTimeType timeType) {
        int type;
        if (timeType == CRPTempTimeType.YESTERDAY) {
            // For YESTERDAY, the type depends on the hour from AgpsManager.getHour: 12 or later
            // gives 2, and earlier gives 1. Any other time type gives 0. For example, at 15:00 the
            // payload is {0x04, 0x02}.
            if (12 <= AgpsManager.getHour()) {
                type = 2;
            } else {
                type = 1;
            }
        } else {
            type = 0;
        }

        return buildSetMode((byte) type);
    }

    public static byte[] buildSetMode(byte mode) {
        return CommandFrame.buildPacket(0x3b, buildMode(mode));
    }

    private static byte[] buildMode(byte subThree) {
        return new byte[]{0x04, subThree};
    }

    public static byte[] buildQueryAll(boolean enable) {
        return CommandFrame.buildPacket(0x3b, buildAllQuery(enable));
    }

    private static byte[] buildAllQuery(boolean enable) {
        return new byte[]{};
    }

    public static byte[] buildQueryReading(boolean enable) {
        return CommandFrame.buildPacket(0x3b, new byte[]{});
    }

    public static byte[] buildQuery() {
        return CommandFrame.buildPacket((byte) 0x8e, buildLimit(SUB_THREE));
    }

    public static byte[] buildTemp(int temp) {
        return CommandFrame.buildPacket(0x3f, buildTempValue(temp));
    }

    private static byte[] buildTempValue(int value) {
        // Only the low byte is sent, so negative values go out in two's complement: -5 becomes
        // 0xFB.
        return new byte[]{(byte) value};
    }

    public static byte[] buildDisable(boolean enable) {
        return CommandFrame.buildPacket(0x7e, buildTempDisable());
    }

    private static byte[] buildTempDisable() {
        return new byte[]{};
    }
}
