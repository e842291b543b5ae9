/*
 * Builds one-byte history requests under codes 92, 93 and 89 (decimal), each carrying a day
 * selector byte. The day-based builders map YESTERDAY to 0x02 and any other day to 0x00, then pick
 * the code: buildDayHistory uses 93, buildWeekHistory 89 and buildHistoryForDay 92.
 */
package com.caltenex.command;

import com.caltenex.ble.conn.type.CRPCategoryHistoryDay;

public class HistoryCommand {
    private HistoryCommand() {
    }

    public static byte[] buildHistoryType92(byte code) {
        return buildCommand((byte) 92, code);
    }

    public static byte[] buildHistoryType93(byte code) {
        return buildCommand((byte) 93, code);
    }

    public static byte[] buildHistoryType89(byte code) {
        return buildCommand((byte) 89, code);
    }

    /**
     * The type becomes the frame code and the code the sole payload byte, e.g. type 93 with
     * YESTERDAY gives frame code 0x5d and payload {0x02}.
     */
    private static byte[] buildCommand(byte type, byte code) {
        byte[] payload = new byte[]{code};
        return CommandFrame.buildPacket(type, payload);
    }

    public static byte[] buildDayHistory(CRPCategoryHistoryDay day) {
        byte code = 0x00;
        if (day == CRPCategoryHistoryDay.YESTERDAY) {
            code = 0x02;
        }

        return buildHistoryType93(code);
    }

    public static byte[] buildWeekHistory(CRPCategoryHistoryDay day) {
        byte code = 0x00;
        if (day == CRPCategoryHistoryDay.YESTERDAY) {
            code = 0x02;
        }

        return buildHistoryType89(code);
    }

    public static byte[] buildHistoryForDay(CRPCategoryHistoryDay day) {
        byte code = 0x00;
        if (day == CRPCategoryHistoryDay.YESTERDAY) {
            code = 0x02;
        }

        return buildHistoryType92(code);
    }
}
