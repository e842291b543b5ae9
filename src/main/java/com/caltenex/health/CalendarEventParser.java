/*
 * Decodes calendar-event packets. parseCalendarEvent reads one event with a variable-length UTF-8
 * title, and parseSavedCalendarEvents reads the saved events as id and time pairs.
 */
package com.caltenex.health;

import com.caltenex.ble.conn.bean.CRPCalendarEventInfo;
import com.caltenex.ble.conn.bean.CRPSavedCalendarEventInfo;
import com.caltenex.emoji.ByteUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 日历事件解析.
 */
public class CalendarEventParser {
    /**
     * Smallest valid event packet: 2 header bytes, id, title length, four time-of-day bytes and a
     * 4-byte time, which is 12 bytes with an empty title.
     */
    private static final int MIN_EVENT_LENGTH = 12;

    private static final int HISTORY_HEADER_SIZE = 3;

    private static final int HISTORY_RECORD_SIZE = 5;

    private CalendarEventParser() {
    }

    public static CRPCalendarEventInfo parseCalendarEvent(byte[] rawData) {
        if (ByteUtils.isEmpty(rawData)) {
            return null;
        }

        if (rawData.length < MIN_EVENT_LENGTH) {
            return null;
        }

        CRPCalendarEventInfo eventInfo = new CRPCalendarEventInfo();

        // Bytes 0 and 1 are skipped; byte 2 holds the event id.
        int index = 2;
        eventInfo.setId(rawData[index]);
        index += 1;

        byte titleLength = rawData[index];
        index += 1;

        // Requires at least 8 bytes after the title for start/end hour and minute plus the 4-byte
        // time. For example, a 17-byte packet accepts a title length of 5 (17-4-5=8) and rejects
        // 6.
        if (titleLength < 0 || rawData.length - index - titleLength < MIN_EVENT_LENGTH - index) {
            return null;
        }

        byte[] titleByte = new byte[titleLength];
        System.arraycopy(rawData, index, titleByte, 0, titleLength);
        eventInfo.setTitle(new String(titleByte, StandardCharsets.UTF_8));
        index += titleLength;

        eventInfo.setStartHour(rawData[index]);
        index += 1;
        eventInfo.setStartMinute(rawData[index]);
        index += 1;
        eventInfo.setEndHour(rawData[index]);
        index += 1;
        eventInfo.setEndMinute(rawData[index]);

        // The 4-byte unsigned time is stored as read, with no device-time conversion.
        byte[] timeByte = new byte[4];
        index += 1;
        System.arraycopy(rawData, index, timeByte, 0, timeByte.length);
        eventInfo.setTime(ByteUtils.bytesToUnsignedInt(timeByte));

        return eventInfo;
    }

    /**
     * Needs at least 8 bytes, a 3-byte header plus one 5-byte record of id and unsigned 4-byte
     * time. Times are stored raw.
     */
    public static List<CRPSavedCalendarEventInfo> parseSavedCalendarEvents(byte[] rawData) {
        if (ByteUtils.isEmpty(rawData)) {
            return null;
        }

        if (rawData.length < 8) {
            return null;
        }

        List<CRPSavedCalendarEventInfo> eventInfoList = new ArrayList<>();
        for (int i = HISTORY_HEADER_SIZE; i < rawData.length; i = i + HISTORY_RECORD_SIZE) {
            byte id = rawData[i];

            byte[] timeBytes = new byte[4];
            System.arraycopy(rawData, i + 1, timeBytes, 0, timeBytes.length);
            long time = ByteUtils.bytesToUnsignedInt(timeBytes);

            eventInfoList.add(new CRPSavedCalendarEventInfo(id, time));
        }
        return eventInfoList;
    }
}
