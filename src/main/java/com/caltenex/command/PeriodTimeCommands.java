/*
 * Builds the period-time query (command -126, no payload) and the setting frame (command 0x72).
 * The setting frame carries start hour, start minute, end hour and end minute in that order, each
 * narrowed to one byte.
 */
package com.caltenex.command;

import com.caltenex.ble.conn.bean.CRPPeriodTimeInfo;

public class PeriodTimeCommands {

    private PeriodTimeCommands() {
    }

    public static byte[] buildQueryPeriodTime() {
        return CommandFrame.buildPacket(-126, null);
    }

    public static byte[] buildPeriodTime(CRPPeriodTimeInfo periodTimeInfo) {
        byte[] bytes = new byte[]{
                (byte) periodTimeInfo.getStartHour(),
                (byte) periodTimeInfo.getStartMinute(),
                (byte) periodTimeInfo.getEndHour(),
                (byte) periodTimeInfo.getEndMinute()
        };

        return CommandFrame.buildPacket(0x72, bytes);
    }
}
