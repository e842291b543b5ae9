/*
 * Turns sleep packets into per-stage totals and a list of timed segments. Both parsers walk
 * fixed-size records, each marking when a state begins. The time from one record to the next is
 * credited to the earlier record's state through addSleepInfo, which also appends a DetailBean. If
 * the final state is not 0, it is extended up to the current clock time. Total time sums light,
 * restful and REM minutes and leaves out awake time. setDayOfYear and isNightTime are separate
 * date helpers.
 */
package com.caltenex.health;

import com.caltenex.ble.conn.bean.CRPSleepInfo;
import com.caltenex.emoji.ByteUtils;
import com.caltenex.util.DateUtils;
import com.caltenex.emoji.LogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class SleepParser {

    /**
     * The low 4 bits of a packed record hold the sleep state.
     */
    private static final int STATE_MASK = 0x0F;
    private static final int STATE_RESTFUL = 2;
    private static final int STATE_REM = 3;

    private static final int END_TIME_MASK = 0xFC00;
    private static final int NIGHT_START_HOUR = 20;
    private static final int START_TIME_MASK = 0x3F0;

    /**
     * Minutes from the first time to the second; if the first hour is later, the second time is
     * read as the next day. For example, 23:30 to 01:15 gives (25-23)*60+15-30 = 105. Within the
     * same hour, a going-back time stays negative: 02:40 to 02:10 gives -30.
     */
    private static int minutesBetween(int hour, int minute, int hour1, int minute1) {
        if (hour > hour1) {
            hour1 = hour1 + 24;
        }
        return (hour1 - hour) * 60 + minute1 - minute;
    }

    private SleepParser() {
    }

    public static CRPSleepInfo parseSleep(byte[] bytes) {
        CRPSleepInfo sleepInfo = new CRPSleepInfo();
        // Only even lengths are decoded; null or odd input returns an empty info with no details.
        if (bytes != null && (bytes.length % 2 == 0)) {
            byte[] bytes1 = new byte[2];
            int lastState = -1;
            int lastHour = 0;
            int lastMinute = 0;
            int diffMinutes;
            for (int i = 0, length = bytes.length; i < length; i = i + 2) {
                System.arraycopy(bytes, i, bytes1, 0, 2);
                // state in bits 0-3, hour in bits 4-9, minute in bits 10-15
                int time = ByteUtils.unsignedShort(bytes1[1], bytes1[0]);
                // For example, 0x0C51 decodes to state 1, hour 5, minute 3.
                int hour = (time & START_TIME_MASK) >> 4;
                int minute = (time & END_TIME_MASK) >> 10;
                // The first record is measured from 00:00, but no segment is added for it because
                // lastState is still -1.
                diffMinutes = minutesBetween(lastHour, lastMinute, hour, minute);
                // A record that goes back within the same hour is skipped entirely and does not
                // become the new last state.
                if (diffMinutes < 0) {
                    continue;
                }
                if (lastState >= 0) {
                    addSleepInfo(sleepInfo, lastState, lastHour, lastMinute, hour, minute, diffMinutes);
                }
                lastState = time & STATE_MASK;
                lastHour = hour;
                lastMinute = minute;
                // the last segment is still running and lasts until now
                if (i == length - 2 && lastState != 0) {
                    hour = Integer.parseInt(DateUtils.formatNow("HH"));
                    minute = Integer.parseInt(DateUtils.formatNow("mm"));
                    diffMinutes = minutesBetween(lastHour, lastMinute, hour, minute);
                    addSleepInfo(sleepInfo, lastState, lastHour, lastMinute,
                            hour, minute, diffMinutes);
                }
                LogUtil.debug("state: " + lastState + " time: " + diffMinutes);
            }

            // Awake time is tracked separately and is not part of the total.
            sleepInfo.setTotalTime(sleepInfo.getRestfulTime() + sleepInfo.getLightTime() + sleepInfo.getRemTime());
        }
        return sleepInfo;
    }

    /**
     * Uses 3-byte records of state, hour (taken mod 24) and minute. When skipCheckTail is true,
     * the last segment is not extended to the current time.
     */
    public static CRPSleepInfo parseSleepDetails(byte[] rawData, boolean skipCheckTail) {

        CRPSleepInfo sleepInfo = new CRPSleepInfo();
        if (rawData != null && (rawData.length % 3 == 0)) {
            byte[] timeBytes = new byte[3];
            byte lastState = -1;
            int lastHour = 0;
            byte lastMinute = 0;
            int diffMinutes;
            for (int i = 0, length = rawData.length; i < length; i = i + 3) {
                System.arraycopy(rawData, i, timeBytes, 0, 3);
                // The hour byte is signed, so values of 0x80 and above give a negative remainder.
                int hour = timeBytes[1] % 24;
                byte minute = timeBytes[2];
                diffMinutes = minutesBetween(lastHour, lastMinute, hour, minute);
                if (diffMinutes < 0) {
                    continue;
                }
                if (lastState >= 0) {
                    addSleepInfo(sleepInfo, lastState, lastHour, lastMinute, hour, minute, diffMinutes);
                }

                lastState = timeBytes[0];
                lastHour = hour;
                lastMinute = minute;
                // Same tail handling as parseSleep, except that the caller can turn it off.
                if (!skipCheckTail && (i == length - 3 && lastState != 0)) {
                    hour = Integer.parseInt(DateUtils.formatNow("HH"));
                    int nowMinute = Integer.parseInt(DateUtils.formatNow("mm"));
                    diffMinutes = minutesBetween(lastHour, lastMinute, hour, nowMinute);
                    addSleepInfo(sleepInfo, lastState, lastHour, lastMinute,
                            hour, nowMinute, diffMinutes);
                }
                LogUtil.debug("state: " + lastState + " time: " + diffMinutes);
            }
            sleepInfo.setTotalTime(sleepInfo.getRestfulTime() + sleepInfo.getLightTime() + sleepInfo.getRemTime());
        }
        return sleepInfo;
    }

    /**
     * Moves the date to the given day of the year, keeping the time of day, in the default time
     * zone. Calendar is lenient by default, so days out of range roll into an adjacent year.
     */
    public static Date setDayOfYear(Date date, int dayOfYear) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_YEAR, dayOfYear);
        return calendar.getTime();
    }

    /**
     * An unknown state adds to no total but still produces a detail segment with its duration.
     */
    private static void addSleepInfo(CRPSleepInfo info, int state, int hour, int minute,
                                     int hour1, int minute1, int diffMinutes) {
        switch (state) {
            case 0:
                info.setSoberTime(info.getSoberTime() + diffMinutes);
                break;
            case 1:
                info.setLightTime(info.getLightTime() + diffMinutes);
                break;
            case STATE_RESTFUL:
                info.setRestfulTime(info.getRestfulTime() + diffMinutes);
                break;
            case STATE_REM:
                info.setRemTime(info.getRemTime() + diffMinutes);
                break;
            default:
                break;
        }

        CRPSleepInfo.DetailBean detail = new CRPSleepInfo.DetailBean();
        detail.setTotalTime(diffMinutes);
        detail.setType(state);
        detail.setStartTime(DateUtils.timeOf(hour, minute));
        detail.setEndTime(DateUtils.timeOf(hour1, minute1));
        // The details list is created on first use, so an info with no segments keeps whatever
        // getDetails returned initially.
        if (info.getDetails() == null) {
            info.setDetails(new ArrayList<CRPSleepInfo.DetailBean>());
        }
        info.getDetails().add(detail);
    }

    /**
     * True from 20:00 through 23:59 local time; early-morning hours do not count.
     */
    public static boolean isNightTime(Date time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        return NIGHT_START_HOUR <= hour;
    }
}
