/*
 * Decodes stress packets. parseHistoryStress reads timestamped history records, and
 * parseTimingStress reads one value per 30-minute slot for a day, setting today's not-yet-reached
 * slots to zero.
 */
package com.caltenex.health;

import com.caltenex.ble.conn.bean.CRPHistoryStressInfo;
import com.caltenex.ble.conn.bean.CRPTimingStressInfo;
import com.caltenex.ble.conn.type.CRPStressDate;
import com.caltenex.command.TimeCommand;
import com.caltenex.emoji.ByteUtils;
import com.caltenex.emoji.LogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StressParser {

    /**
     * Keeps the slots before the current half-hour and sets the rest to 0, keeping the size
     * unchanged; for example, 00:20 gives index 0, so every slot is zeroed.
     */
    private static List<Integer> filterTodayStress(List<Integer> timingStrees) {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int index = (hour * 60 + minute) / 30;
        LogUtil.info("filterTodayStressList index: " + index);

        List<Integer> todayFiteredStress = new ArrayList<>();
        for (int i = 0; i < timingStrees.size(); i++) {
            if (i < index) {
                todayFiteredStress.add(timingStrees.get(i));
            } else {
                todayFiteredStress.add(0);
            }
        }
        return todayFiteredStress;
    }

    private StressParser() {
    }

    public static List<CRPHistoryStressInfo> parseHistoryStress(byte[] rawData) {
        // The layout is a 3-byte header plus 5-byte records of stress and 4-byte seconds, so the
        // length must satisfy length % 5 == 3.
        if (rawData == null || rawData.length % 5 != 3) {
            return null;
        }

        byte[] timeBytes = new byte[4];
        List<CRPHistoryStressInfo> historyStressList = new ArrayList<>();
        for (int i = 3; i < rawData.length; i = i + 5) {
            // The stress byte is passed on as a raw signed byte.
            byte stress = rawData[i];

            System.arraycopy(rawData, i + 1, timeBytes, 0, timeBytes.length);
            long timeLong = ByteUtils.bytesToUnsignedInt(timeBytes);
            // Seconds are turned into milliseconds before TimeCommand.toDeviceTime adjusts them.
            timeLong = TimeCommand.toDeviceTime(timeLong * 1000);

            historyStressList.add(new CRPHistoryStressInfo(new Date(timeLong), stress));
        }
        return historyStressList;
    }


    public static CRPTimingStressInfo parseTimingStress(byte[] rawData) {
        // Needs at least 50 bytes; byte 2 selects the date through CRPStressDate, and an unknown
        // value yields null.
        if (rawData == null || rawData.length < 50) {
            return null;
        }

        CRPStressDate date;
        int index = 2;
        byte typePacket = rawData[index];
        date = CRPStressDate.getInstance(typePacket);
        if (date == null) {
            return null;
        }

        List<Integer> stressList = new ArrayList<>();
        List<Integer> timingStrees;
        // Every byte from offset 3 becomes one slot value, read as unsigned in the range 0 to 255.
        for (int i = 3; i < rawData.length; i++) {
            stressList.add(ByteUtils.unsignedByte(rawData[i]));
        }

        // Only TODAY is trimmed to the current time; other dates are returned as decoded.
        if (date == CRPStressDate.TODAY) {
            timingStrees = filterTodayStress(stressList);
        } else {
            timingStrees = stressList;
        }

        return new CRPTimingStressInfo(date, timingStrees);

    }

}
