/*
 * Turns an HRV history packet into a list of entries, each pairing a one-byte value with a date
 * adjusted to device time.
 */
package com.caltenex.health;

import com.caltenex.ble.conn.bean.CRPHistoryHrvInfo;
import com.caltenex.command.TimeCommand;
import com.caltenex.emoji.ByteUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HrvParser {
    private HrvParser() {
    }

    /**
     * After a 3-byte header, each 5-byte record holds a 1-byte value
     * followed by a 4-byte timestamp in seconds.
     */
    public static List<CRPHistoryHrvInfo> parseHrvInfos(byte[] data) {
        // Valid lengths are 3 plus a multiple of 5, such as 3, 8 or 13. A 3-byte packet gives an
        // empty list; null or any other length gives null.
        if (data == null || data.length % 5 != 3) {
            return null;
        }

        List<CRPHistoryHrvInfo> hrvInfoList = new ArrayList<>();
        byte[] time = new byte[4];
        for (int i = 3; i < data.length; i = i + 5) {
            int value = ByteUtils.byteToInt(data[i]);

            System.arraycopy(data, i + 1, time, 0, 4);
            long timestamp = ByteUtils.bytesToLong(time);
            // Seconds are scaled to milliseconds before the device time conversion.
            timestamp = TimeCommand.toDeviceTime(timestamp * 1000);

            CRPHistoryHrvInfo hrvInfo = new CRPHistoryHrvInfo(new Date(timestamp), value);
            hrvInfoList.add(hrvInfo);
        }
        return hrvInfoList;
    }
}
