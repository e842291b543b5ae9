/*
 * Static decoders for breath-rate packets. parseBreathRateHistory reads timestamped history
 * records, and parseBreathRate reads a day marker followed by one rate per remaining byte.
 */
package com.caltenex.health;

import com.caltenex.ble.conn.bean.CRPBreathRateInfo;
import com.caltenex.ble.conn.bean.CRPHistoryBreathRateInfo;
import com.caltenex.ble.conn.type.CRPHistoryDay;
import com.caltenex.command.TimeCommand;
import com.caltenex.emoji.ByteUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BreathRateParser {

    private BreathRateParser() {
    }

    /**
     * A valid length is a 3-byte header plus 5-byte records, so length % 5 == 3. Each record is an
     * unsigned rate followed by 4-byte seconds, which are converted to milliseconds and then to
     * device time. For example, 13 bytes give two records, at offsets 3 and 8.
     */
    public static List<CRPHistoryBreathRateInfo> parseBreathRateHistory(byte[] bytes) {
        if (bytes == null || bytes.length % 5 != 3) {
            return null;
        }

        List<CRPHistoryBreathRateInfo> breathRateList = new ArrayList<>();

        // A single buffer is reused and overwritten for every record.
        byte[] timeBytes = new byte[4];
        for (int i = 3; i < bytes.length; i = i + 5) {
            int rate = ByteUtils.unsignedByte(bytes[i]);

            System.arraycopy(bytes, i + 1, timeBytes, 0, timeBytes.length);
            long timeLong = ByteUtils.bytesToUnsignedInt(timeBytes);
            timeLong = TimeCommand.toDeviceTime(timeLong * 1000);

            breathRateList.add(new CRPHistoryBreathRateInfo(new Date(timeLong), rate));
        }
        return breathRateList;
    }

    public static CRPBreathRateInfo parseBreathRate(byte[] bytes) {
        if (ByteUtils.isEmpty(bytes)) {
            return null;
        }

        // Packets shorter than 48 bytes are rejected; byte 2 then picks the day, and an
        // unrecognised day also yields null.
        if (bytes.length < 48) {
            return null;
        }

        CRPHistoryDay day;
        int index = 2;
        byte timePacket = bytes[index];
        day = CRPHistoryDay.getInstance(timePacket);
        if (day == null) {
            return null;
        }

        List<Integer> rates = new ArrayList<>();
        // Each byte from offset 3 becomes one rate, taken as a signed byte value.
        for (int i = 3; i < bytes.length; i++) {
            rates.add((int) bytes[i]);
        }

        return new CRPBreathRateInfo(day, rates);
    }
}
