/*
 * Builds code 0xb9 frames for calendar events: adding an event with a length-prefixed UTF-8 title
 * and its times, deleting or enabling one event by id, and several requests sent with an empty
 * payload. Each builder hands its payload to CommandFrame.buildPacket, which prepends the
 * five-byte header.
 */
package com.caltenex.command;

import android.text.TextUtils;

import com.caltenex.ble.conn.bean.CRPCalendarEventInfo;
import com.caltenex.emoji.ByteUtils;

import java.nio.charset.StandardCharsets;

/**
 * 日程提醒。
 */
public class CalendarCommand {

    private CalendarCommand() {
    }
    public static final byte CODE_ADD = 0x08;
    private static final byte CODE_CLEAR = 0x00;
    public static final byte CODE_LIST = 0x01;
    private static final byte CODE_REMOVE = 0x02;
    public static final byte CODE_SYNC = 0x03;
    private static final byte CODE_ENABLE = 0x04;
    public static final byte CODE_DISABLE = 0x05;
    public static final byte CODE_QUERY = 0x06;
    private static final int MAX_TITLE_BYTES = 200;

    public static byte[] buildQueryAll() {
        return CommandFrame.buildPacket(0xb9, new byte[]{});
    }

    public static byte[] buildClearAll() {
        return CommandFrame.buildPacket(0xb9, new byte[]{});
    }

    /**
     * The id is narrowed to one byte, so ids above 255 wrap (256 is sent as 0).
     */
    public static byte[] buildDeleteById(int id) {
        return CommandFrame.buildPacket(0xb9, new byte[]{CODE_ADD, CODE_REMOVE, (byte) id});
    }

    public static byte[] buildEnableById(int id) {
        return CommandFrame.buildPacket(0xb9, new byte[]{CODE_ADD, CODE_LIST, (byte) id});
    }

    /**
     * Returns null for a null event; otherwise the payload size of title length plus 12 leaves 4
     * leading bytes, 4 hour/minute bytes and 4 bytes for getTime().
     */
    public static byte[] buildAddEvent(CRPCalendarEventInfo calendarEventInfo) {
        if (calendarEventInfo == null) {
            return null;
        }

        byte[] titleBytes = truncateTitle(calendarEventInfo.getTitle(), MAX_TITLE_BYTES);
        byte[] payload = new byte[titleBytes.length + 12];
        payload[0] = CODE_ADD;
        payload[1] = CODE_CLEAR;
        payload[2] = (byte) calendarEventInfo.getId();
        // One byte is enough here because truncateTitle keeps the title at or below
        // MAX_TITLE_BYTES (200).
        payload[3] = (byte) titleBytes.length;
        System.arraycopy(titleBytes, 0, payload, 4, titleBytes.length);

        // Example: a 5-byte title puts the start hour at index 9 and the time bytes at indexes 13
        // to 16 of a 17-byte payload.
        int index = 4 + titleBytes.length;
        payload[index++] = (byte) calendarEventInfo.getStartHour();
        payload[index++] = (byte) calendarEventInfo.getStartMinute();
        payload[index++] = (byte) calendarEventInfo.getEndHour();
        payload[index++] = (byte) calendarEventInfo.getEndMinute();

        byte[] staticTimeBytes = ByteUtils.uint32ToBytes(calendarEventInfo.getTime());
        System.arraycopy(staticTimeBytes, 0, payload, index, staticTimeBytes.length);
        return CommandFrame.buildPacket(0xb9, payload);
    }

    // 按 UTF-8 字节长度截断标题
    private static byte[] truncateTitle(String title, int maxBytes) {
        // A null or empty title becomes a single space, so the title field is never zero length.
        if (TextUtils.isEmpty(title)) {
            title = " ";
        }

        // Removes one char per pass and re-encodes each time; e.g. 70 three-byte chars (210 bytes)
        // shrink to 66 chars (198 bytes), since 67 would still need 201.
        while (maxBytes < title.getBytes(StandardCharsets.UTF_8).length) {
            title = title.substring(0, title.length() - 1);
        }
        return title.getBytes(StandardCharsets.UTF_8);
    }


    public static byte[] buildSetting(boolean open, int id) {
        return CommandFrame.buildPacket(0xb9, new byte[]{});
    }

    public static byte[] buildResetAll() {
        return CommandFrame.buildPacket(0xb9, new byte[]{});
    }

}
