/*
 * Encodes alarm commands. The status query uses command 0x21, and a direct set uses 0x11 with the
 * 8-byte alarm payload. List, delete and add requests go through command -71, where the delete and
 * add bodies start with subcommand 0x05 followed by 0x02 or 0x00.
 */
package com.caltenex.command;

import androidx.annotation.NonNull;

import com.caltenex.ble.conn.bean.CRPAlarmInfo;
import com.caltenex.emoji.ByteUtils;

import java.util.Calendar;

public class AlarmCommands {
    public static final int BASE_YEAR = 2015;

    private static final byte ALARM_SUBCMD = 0x05;


    public static final byte VALUE_21_C = 0x15;

    private static final byte VALUE_4_G = 0x04;
    private static final byte VALUE_2_E = 0x02;
    private static final byte VALUE_0_D = 0x00;
    private static final byte VALUE_3_F = 0x03;


    private AlarmCommands() {
    }

    public static byte[] buildQueryAlarmStatus() {
        return CommandFrame.buildPacket(0x21, null);
    }

    public static byte[] buildQueryAlarms() {
        return CommandFrame.buildPacket(-71, new byte[]{});
    }

    public static byte[] buildQueryAlarmList() {
        return CommandFrame.buildPacket(-71, new byte[]{});
    }

    public static byte[] buildDeleteAlarm(int alarmId) {
        // 3 + 0 gives a 3-byte body: subcommand, 0x02, and the alarm id narrowed to one byte.
        byte[] cmdData = new byte[VALUE_3_F + VALUE_0_D];
        cmdData[0] = ALARM_SUBCMD;
        cmdData[1] = VALUE_2_E;
        cmdData[2] = (byte) alarmId;
        return CommandFrame.buildPacket(-71, cmdData);
    }

    public static byte[] buildAlarmSet(CRPAlarmInfo alarmInfo) {
        return CommandFrame.buildPacket(0x11, encodeAlarmPayload(alarmInfo));
    }

    @NonNull
    private static byte[] encodeAlarmPayload(CRPAlarmInfo alarm) {
        // Layout: id, enable flag, repeat type, hour, minute, two bytes of packed date at 5 and 6,
        // and the raw repeat-mode byte at 7.
        byte[] payload = new byte[0x08];
        payload[0] = (byte) alarm.getId();
        payload[1] = (byte) (alarm.isEnable() ? 1 : 0);
        int customDays = alarm.getRepeatMode();
        int repeatType = 0;
        int customDate = 0;

        // Repeat mode 0 is a one-shot alarm with type 0 and a date. The date comes from the alarm,
        // or from the current time when the alarm's date is null. 0x7f, with the low seven bits
        // all set, gives type 1. Any other value gives type 2 with date 0.
        if (customDays == 0) {
            repeatType = 0;
            Calendar calendar = Calendar.getInstance();
            if (alarm.getDate() != null) {
                calendar.setTime(alarm.getDate());
            }

            int year = calendar.get(1) - BASE_YEAR;
            int month = calendar.get(2) + 1;
            int date = calendar.get(5);
            // Calendar fields 1, 2 and 5 are YEAR, zero-based MONTH and DAY_OF_MONTH. Example: a
            // year offset of 2, month 11 and day 7 pack to (2<<12)+(11<<8)+7 = 11015 (0x2B07).
            customDate = (year << 12) + (month << 8) + date;
        } else if (customDays == 0x7f) {
            repeatType = 1;
        } else {
            repeatType = 2;
        }

        payload[2] = (byte) repeatType;
        payload[3] = (byte) alarm.getHour();
        payload[4] = (byte) alarm.getMinute();

        byte[] customDateBytes = ByteUtils.toShortBytes(customDate);
        System.arraycopy(customDateBytes, 0, payload, 5, 2);
        payload[7] = (byte) customDays;

        return payload;
    }

    public static byte[] buildAlarm(CRPAlarmInfo alarmInfo) {
        byte[] cmdData = new byte[10];
        cmdData[0] = ALARM_SUBCMD;
        cmdData[1] = VALUE_0_D;
        byte[] alarmBytes = encodeAlarmPayload(alarmInfo);
        // The 8-byte payload fills indices 2 to 9, exactly the rest of the 10-byte body.
        System.arraycopy(alarmBytes, 0, cmdData, VALUE_2_E, alarmBytes.length);
        return CommandFrame.buildPacket(-71, cmdData);
    }

}
