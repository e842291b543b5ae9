/*
 * Holds the school mode settings: an on/off switch, a start and an end time, the repeat days, an
 * advance reminder time and two further switches. It is built from arguments or from a
 * SESchoolMode protobuf message. As in the scheduler beans, the repeat days live both in the
 * integer weekDays and in seven day flags. analysisWeekDays converts the integer into the flags,
 * and calculateWeekDays converts the flags back into the integer.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.SettingMenuProtos;
import com.zaldevel.ble.utils.BleUtils;

import java.io.Serializable;

public class SchoolBean implements Serializable {
    public boolean schoolModeSwitch;
    public SettingTimeBean startTime;
    public SettingTimeBean endTime;
    /**
     * Repeat days as one integer; after editing the flags, call calculateWeekDays to bring it back
     * in step.
     */
    public int weekDays;
    public boolean isMonday;
    public boolean isTuesday;
    public boolean isWednesday;
    public boolean isThursday;
    public boolean isFriday;
    public boolean isSaturday;
    public boolean isSunday;
    public int reminderAdvanceTime;
    public boolean schoolModeAodSwitch;
    public boolean schoolModeAllowWatchExit;

    public SchoolBean() {
    }

    /**
     * Derives weekDays from the day flags, so the integer agrees with them at construction.
     */
    public SchoolBean(boolean schoolModeSwitch, SettingTimeBean startTime, SettingTimeBean endTime,
                      boolean isMonday, boolean isTuesday, boolean isWednesday, boolean isThursday,
                      boolean isFriday, boolean isSaturday, boolean isSunday, int reminderAdvanceTime,
                      boolean schoolModeAodSwitch, boolean schoolModeAllowWatchExit) {
        this.schoolModeSwitch = schoolModeSwitch;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isMonday = isMonday;
        this.isTuesday = isTuesday;
        this.isWednesday = isWednesday;
        this.isThursday = isThursday;
        this.isFriday = isFriday;
        this.isSaturday = isSaturday;
        this.isSunday = isSunday;
        calculateWeekDays();
        this.weekDays = BleUtils.getBinaryValue(false, isSunday, isSaturday, isFriday, isThursday, isWednesday, isTuesday, isMonday);
        this.reminderAdvanceTime = reminderAdvanceTime;
        this.schoolModeAodSwitch = schoolModeAodSwitch;
        this.schoolModeAllowWatchExit = schoolModeAllowWatchExit;
    }

    /**
     * Copies the switches and the advance time directly, wraps both times in new SettingTimeBean
     * objects and unpacks the repeat integer into the day flags.
     */
    public SchoolBean(SettingMenuProtos.SESchoolMode sESchoolMode) {
        this.schoolModeSwitch = sESchoolMode.getSchoolModeSwitch();
        this.startTime = new SettingTimeBean(sESchoolMode.getStartTime());
        this.endTime = new SettingTimeBean(sESchoolMode.getEndTime());
        weekDays = sESchoolMode.getSchoolModeWeekDays();
        analysisWeekDays(weekDays);
        this.reminderAdvanceTime = sESchoolMode.getReminderAdvanceTime();
        this.schoolModeAodSwitch = sESchoolMode.getSchoolModeAodSwitch();
        this.schoolModeAllowWatchExit = sESchoolMode.getSchoolModeAllowWatchExit();
    }

    /**
     * Monday comes from position 0 through Sunday from position 6 of the integer; higher positions
     * stay only in weekDays.
     */
    public void analysisWeekDays(int weekDays) {
        this.weekDays = weekDays;
        this.isMonday = BleUtils.getBinaryBit(this.weekDays, 0);
        this.isTuesday = BleUtils.getBinaryBit(this.weekDays, 1);
        this.isWednesday = BleUtils.getBinaryBit(this.weekDays, 2);
        this.isThursday = BleUtils.getBinaryBit(this.weekDays, 3);
        this.isFriday = BleUtils.getBinaryBit(this.weekDays, 4);
        this.isSaturday = BleUtils.getBinaryBit(this.weekDays, 5);
        this.isSunday = BleUtils.getBinaryBit(this.weekDays, 6);
    }

    /**
     * Passes a leading false and then the flags from Sunday down to Monday to
     * BleUtils.getBinaryValue, the reverse of the order in which analysisWeekDays reads positions.
     */
    public void calculateWeekDays() {
        this.weekDays = BleUtils.getBinaryValue(false, isSunday, isSaturday, isFriday, isThursday, isWednesday, isTuesday, isMonday);
    }

    @Override
    public String toString() {
        return "SchoolBean{" +
                "schoolModeSwitch=" + schoolModeSwitch +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", weekDays=" + weekDays +
                ", isMonday=" + isMonday +
                ", isTuesday=" + isTuesday +
                ", isWednesday=" + isWednesday +
                ", isThursday=" + isThursday +
                ", isFriday=" + isFriday +
                ", isSaturday=" + isSaturday +
                ", isSunday=" + isSunday +
                ", reminderAdvanceTime=" + reminderAdvanceTime +
                ", schoolModeAodSwitch=" + schoolModeAodSwitch +
                ", schoolModeAllowWatchExit=" + schoolModeAllowWatchExit +
                '}';
    }
}
