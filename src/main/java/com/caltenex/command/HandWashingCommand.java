/*
 * Builds hand-washing packets, both tagged with type 0x03: a query under 0x87 and a settings write
 * under 0x77.
 */
package com.caltenex.command;

import com.caltenex.ble.conn.bean.CRPHandWashingPeriodInfo;

public class HandWashingCommand {

    public static final byte HAND_WASH_TYPE = 0x03;
    public static final byte STATE_ON = 0x01;
    public static final byte STATE_OFF = 0x00;

    private HandWashingCommand() {
    }

    public static byte[] buildQuery() {
        return CommandFrame.buildPacket((byte) 0x87, buildQueryInfo(HAND_WASH_TYPE));
    }

    public static byte[] buildPeriod(CRPHandWashingPeriodInfo periodInfo) {
        return CommandFrame.buildPacket(0x77, build(periodInfo));
    }

    private static byte[] build(CRPHandWashingPeriodInfo periodInfo) {
        // Payload is six bytes: [0x03, 0x01 for on or 0x00 for off, start hour, start minute,
        // count, period]. Each int is cut to its low byte, and a null periodInfo throws here.
        return new byte[]{
                HAND_WASH_TYPE,
                periodInfo.isEnable() ? STATE_ON : STATE_OFF,
                (byte) periodInfo.getStartHour(),
                (byte) periodInfo.getStartMinute(),
                (byte) periodInfo.getCount(),
                (byte) periodInfo.getPeriod()
        };
    }

    private static byte[] buildQueryInfo(byte type) {
        return new byte[]{type};
    }
}
