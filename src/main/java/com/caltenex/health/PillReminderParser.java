package com.caltenex.health;

import com.caltenex.ble.conn.bean.CRPPillReminderInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class PillReminderParser {

    private PillReminderParser() {
    }

    private static String decodeName(byte[] bytes) {
        int length = bytes.length;
        for (int nameEnd = length - 1; nameEnd >= 0; nameEnd--) {
            if (bytes[nameEnd] != '\u0000') {
                length = nameEnd + 1;
                break;
            }
            length = 0;
        }

        try {
            return new String(bytes, 0, length, StandardCharsets.UTF_8);
        } catch (Exception ignored) {
            return "";
        }
    }

    public static List<CRPPillReminderInfo> parseReminders(byte[] data) {
        int BYTE_LENGTH = 58;

        if (data.length < BYTE_LENGTH) {
            return null;
        }

        List<CRPPillReminderInfo> reminderList = new ArrayList<>();
        for (int position = 1; position < data.length; position += BYTE_LENGTH) {
            CRPPillReminderInfo reminder = new CRPPillReminderInfo();

            reminder.setId(data[position]);
            reminder.setDateOffset(data[position + 1]);

            byte[] nameBytes = new byte[31];
            System.arraycopy(data, position + 2, nameBytes, 0, nameBytes.length);
            reminder.setName(decodeName(nameBytes));

            reminder.setRepeat(data[position + 33]);

            List<CRPPillReminderInfo.ReminderTimeBean> reminderTimeList = new ArrayList<>();
            for (int reminderTimePosition = 0; reminderTimePosition < 24; reminderTimePosition += 3) {
                int index = position + 34 + reminderTimePosition;
                byte onOff = data[index + 2];
                if (onOff > 0) {
                    byte hour = data[index];
                    byte minute = data[index + 1];
                    int time = hour * 60 + minute;
                    reminderTimeList.add(new CRPPillReminderInfo.ReminderTimeBean(time, onOff));
                }
            }
            reminder.setReminderTimeList(reminderTimeList);
            reminderList.add(reminder);
        }
        return reminderList;
    }
}
