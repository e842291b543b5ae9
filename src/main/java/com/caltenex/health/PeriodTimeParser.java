/*
 * Decodes a 4-byte packet holding a start and an end time, each stored as a two-byte minute count,
 * into hours and minutes.
 */
package com.caltenex.health;

import com.caltenex.ble.conn.bean.CRPPeriodTimeInfo;
import com.caltenex.emoji.ByteUtils;

public class PeriodTimeParser {
    private static final int PAYLOAD_LENGTH = 4;

    private PeriodTimeParser() {
    }

    public static CRPPeriodTimeInfo parsePeriodTime(byte[] content) {
        // Null, empty or any length other than 4 yields null.
        if (ByteUtils.isEmpty(content) || content.length != PAYLOAD_LENGTH) {
            return null;
        }

        byte[] value = new byte[2];
        System.arraycopy(content, 0, value, 0, 2);
        long startTime = ByteUtils.bytesToInt(value[1], value[0]);

        System.arraycopy(content, 2, value, 0, 2);
        long endTime = ByteUtils.bytesToInt(value[1], value[0]);

        // A count of 605 minutes gives hour 10 and minute 5.
        int startHour = (int) (startTime / 60);
        int startMinutes = (int) (startTime % 60);
        int endHour = (int) (endTime / 60);
        int endMinutes = (int) (endTime % 60);

        return new CRPPeriodTimeInfo(startHour, startMinutes, endHour, endMinutes);
    }
}
