/*
 * Describes one alarm in one of two modes fixed at construction: a repeating alarm with hour,
 * minute and weekday flags, or a one-off alarm with a single long date. isRepeat and enable are
 * final, so neither the mode nor the switch can change after construction.
 */
package com.lorretra.sdk_mrd2019.bean.send;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

public class MrdEventClock extends MrdBean {
    private final boolean isRepeat;//是否重复闹钟

    private final boolean enable;//是否使能（0:无效，1:有效）
    private int hour;//闹钟时间 -小时
    private int minute;//闹钟时间 -分钟
    private String text;//文本信息
    private DayRepeatFlag[] dayRepeatFlags;//周重复  0x01:周日，0x02:周一，0x04:周二，0x08:周三…同理

    private long oneClockDate;

    public MrdEventClock(boolean enable, int hour, int minute, String text, DayRepeatFlag[] flags) {
        isRepeat = true;
        this.enable = enable;
        this.hour = hour;
        this.minute = minute;
        this.text = text;
        this.dayRepeatFlags = flags;
    }

    /**
     * In this mode hour, minute and dayRepeatFlags stay 0, 0 and null, so callers should check
     * isRepeat before reading them.
     */
    public MrdEventClock(boolean enable, long oneClockDate, String text) {
        isRepeat = false;
        this.enable = enable;
        this.oneClockDate = oneClockDate;
        this.text = text;
    }

    public DayRepeatFlag[] getDayRepeatFlags() {
        return dayRepeatFlags;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public long getOneClockDate() {
        return oneClockDate;
    }

    public String getText() {
        return text;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isRepeat() {
        return isRepeat;
    }
}
