/*
 * Builds the pill-reminder frames: a query on command -86, and on command -102 either the master
 * switch, marked by a leading 0xFF, or a 58-byte reminder record. The record holds the id, a date
 * offset, a 31-byte name field, a repeat byte and up to eight three-byte time slots.
 */
package com.caltenex.command;

import com.caltenex.ble.conn.bean.CRPPillReminderInfo;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class PillReminderCommand {

    private static final int MAX_REMINDERS = 8;
    public static final int MASK_BYTE = 0xFF;
    private PillReminderCommand() {
    }

    /**
     * 截取名称，使其 UTF-8 字节数小于31
     */
    private static String truncateName(String name) {
        // Counts down a 31-byte budget by each character's UTF-8 size and cuts before the
        // character that empties it, so the result encodes to at most 30 bytes and the name field
        // at offsets 2 to 32 keeps a trailing zero; 31 ASCII chars keep 30, and eleven 3-byte
        // chars keep 10.
        int length = 31;
        int source = 0;
        String temp = name;

        for (int charIndex = 0; charIndex < name.length(); charIndex++) {
            length -= name.substring(charIndex, charIndex + 1).getBytes(StandardCharsets.UTF_8).length;
            if (length <= 0) {
                return name.substring(0, source);
            }
            source++;
        }

        return temp;
    }

    /**
     * 查询吃药提醒
     *
     * @return 帧数据
     */
    public static byte[] buildQuery() {
        return CommandFrame.frame(-86, null);
    }

    /**
     * 设置吃药提醒总开关
     *
     * @param enable 是否开启吃药提醒
     * @return 帧数据
     */
    public static byte[] buildSetting(int enable) {
        return CommandFrame.frame(-102,
                new byte[]{(byte) 0xFF, (byte) enable});
    }

    /**
     * 添加吃药提醒
     *
     * @param pillReminderInfo 吃药提醒信息
     * @return 帧数据
     */
    public static byte[] buildReminder(CRPPillReminderInfo pillReminderInfo) {
        byte[] payload = new byte[58];
        payload[0] = (byte) pillReminderInfo.getId();
        payload[1] = (byte) pillReminderInfo.getDateOffset();

        // A null name throws in truncateName, which calls name.length().
        byte[] nameBytes = truncateName(pillReminderInfo.getName()).getBytes(StandardCharsets.UTF_8);
        System.arraycopy(nameBytes, 0, payload, 2, nameBytes.length);
        payload[33] = (byte) pillReminderInfo.getRepeat();

        List<CRPPillReminderInfo.ReminderTimeBean> reminderTimeBeanList = pillReminderInfo.getReminderTimeList();
        // Only the first eight times fit: slots start at 34 and step by 3, ending at 34 + 8 × 3 =
        // 58, the payload length.
        if (MAX_REMINDERS < reminderTimeBeanList.size()) {
            reminderTimeBeanList = reminderTimeBeanList.subList(0, MAX_REMINDERS);
        }

        for (int i = 0; i < reminderTimeBeanList.size(); i++) {
            CRPPillReminderInfo.ReminderTimeBean reminderTimeBean = reminderTimeBeanList.get(i);
            // The time is a minute count split by 60, so 450 gives hour 7 and minute 30.
            int time = reminderTimeBean.getTime();
            int hour = time / 60;
            int minutes = time % 60;
            int index = ((i * 3) + 34);
            payload[index] = (byte) hour;
            payload[index + 1] = (byte) minutes;
            // 用药次数
            payload[index + 2] = (byte) reminderTimeBean.getCount();
        }

        return CommandFrame.frame(-102, payload);
    }

}
