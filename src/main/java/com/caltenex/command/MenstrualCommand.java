/*
 * Builds the period-tracking query on command -123 and the 14-byte settings frame on command 117.
 * buildPeriod packs the reminder switches through buildFlags, then the two cycle lengths, the
 * start date and one reminder time.
 */
package com.caltenex.command;

import com.caltenex.ble.conn.bean.CRPPhysiologcalPeriodInfo;

import java.util.Calendar;

public class MenstrualCommand {

    /**
     * 经期提醒
     */
    public static final byte FLAG_REMINDER = 1;
    /**
     * 排卵期提醒
     */
    public static final byte FLAG_OVULATION = 2;
    /**
     * 排卵日提醒
     */
    public static final byte FLAG_OVULATION_DAY = 4;
    /**
     * 排卵结束提醒
     */
    public static final byte FLAG_OVULATION_END = 8;
    public static final int PERIOD_PACKET_LENGTH = 14;
    private MenstrualCommand() {
    }

    /**
     * 查询经期设置
     *
     * @return 帧数据
     */
    public static byte[] buildQuery() {
        return CommandFrame.frame(-123, null);
    }

    /**
     * 生理期设置
     *
     * @param periodInfo 生理期信息
     * @return 帧数据
     */
    public static byte[] buildPeriod(CRPPhysiologcalPeriodInfo periodInfo) {
        byte[] payload = new byte[PERIOD_PACKET_LENGTH];
        payload[0] = buildFlags(periodInfo);
        payload[1] = (byte) 0x0f;

        payload[2] = (byte) periodInfo.getPhysiologcalPeriod();
        payload[3] = (byte) periodInfo.getMenstrualPeriod();

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(periodInfo.getStartDate());
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, so a start date in March is sent as 2; the date is read in
        // the default time zone that Calendar.getInstance uses.
        payload[4] = (byte) month;
        payload[5] = (byte) day;

        // The same reminder hour and minute fill all four time pairs at offsets 6 to 13.
        payload[6] = (byte) periodInfo.getReminderHour();
        payload[7] = (byte) periodInfo.getReminderMinute();

        payload[8] = (byte) periodInfo.getReminderHour();
        payload[9] = (byte) periodInfo.getReminderMinute();

        payload[10] = (byte) periodInfo.getReminderHour();
        payload[11] = (byte) periodInfo.getReminderMinute();

        payload[12] = (byte) periodInfo.getReminderHour();
        payload[13] = (byte) periodInfo.getReminderMinute();

        return CommandFrame.frame(117, payload);
    }

    /**
     * Each enabled reminder adds its bit, matching FLAG_REMINDER through FLAG_OVULATION_END; with
     * the period and ovulation-day reminders on and the others off, 0xF1 + 4 gives 0xF5.
     */
    private static byte buildFlags(CRPPhysiologcalPeriodInfo periodInfo) {
        // 高4位固定为1，低4位为各提醒开关
        int flags = periodInfo.isMenstrualReminder() ? 0xF1 : 0xF0;

        flags += periodInfo.isOvulationReminder() ? (1 << 1) : (0 << 1);

        flags += periodInfo.isOvulationDayReminder() ? (1 << 2) : (0 << 2);

        flags += periodInfo.isOvulationEndReminder() ? (1 << 3) : (0 << 3);

        return (byte) flags;
    }
}
