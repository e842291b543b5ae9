/*
 * Builds history requests. These are a plain query (0x32, no payload) and a day request (0x33).
 * Three more go under 0xb8 or 0xb6, with a first payload byte of 0x02 for a range, 0x03 for status
 * and 0x01 for an action. Only buildHistoryDay can return null, when the day is out of range.
 */
package com.caltenex.command;

import com.caltenex.ble.conn.type.CRPHistoryDay;

public class HistoryDayCommand {

    private static final byte DAY_VALUE_THIRD = 0x03;
    private static final byte DAY_VALUE_FOURTH = 0x04;

    public static final byte STATE_ENABLED = 0x01;
    public static final byte MODE_TWO = 0x02;
    public static final byte MODE_THREE = 0x03;

    private HistoryDayCommand() {
    }

    public static byte[] buildHistoryQuery() {
        return CommandFrame.buildPacket(0x32, null);
    }

    public static byte[] buildHistoryRange(byte startDay, byte endDay) {
        return CommandFrame.buildPacket((byte) 0xb8, buildQueryRange(startDay, endDay));
    }

    public static byte[] buildHistoryAction(byte addr) {
        return CommandFrame.buildPacket((byte) 0xb6, buildAction(addr));
    }

    public static byte[] buildHistoryDay(byte day) {
        // Days above THE_DAY_BEFORE_YESTERDAY's value return null. The comparison is on signed
        // bytes, so values from 0x80 up count as negative and pass.
        if (day <= CRPHistoryDay.THE_DAY_BEFORE_YESTERDAY.getValue()) {
            return CommandFrame.buildPacket(0x33, buildDay(day));
        }

        return null;
    }

    public static byte[] buildHistoryStatus() {
        return CommandFrame.buildPacket((byte) 0xb8, buildQueryInfo());
    }

    private static byte[] buildDay(byte day) {
        // The day before yesterday maps to 0x04, and every other accepted day maps to 0x03.
        return new byte[]{day == CRPHistoryDay.THE_DAY_BEFORE_YESTERDAY.getValue()
                ? DAY_VALUE_FOURTH : DAY_VALUE_THIRD};
    }

    private static byte[] buildAction(byte addr) {
        return new byte[]{STATE_ENABLED, addr};
    }

    private static byte[] buildQueryInfo() {
        return new byte[]{MODE_THREE};
    }

    private static byte[] buildQueryRange(byte startDay, byte endDay) {
        // Payload is [0x02, start, end]. The two days go out as given, with no order check.
        return new byte[]{MODE_TWO, startDay, endDay};
    }
}
