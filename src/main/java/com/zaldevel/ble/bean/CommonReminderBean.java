/*
 * Holds one timed reminder setting: on/off, active window, frequency and an optional lunch-break
 * quiet period. It is built from any of five device reminder messages or set by hand. Each message
 * constructor copies only the fields its message carries. The drink-water, sedentary and wash-hand
 * forms fill the lunch-break fields, while the meals and medication forms leave noDisturbInLaunch
 * false and both noon times null. No constructor sets remindType or remindContent, so they stay 0
 * and null until assigned.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.SettingMenuProtos;

import java.io.Serializable;

public class CommonReminderBean implements Serializable {
    //开关
    public boolean isOn;
    //开始时间
    public SettingTimeBean startTime;
    //结束时间
    public SettingTimeBean endTime;
    //频率
    public int frequency;
    //午休时间内是否免打扰
    public boolean noDisturbInLaunch;
    //开始午休时间
    public SettingTimeBean startNoonTime;
    //结束午休时间
    public SettingTimeBean endNoonTime;
    //提醒类型: 0 久坐, 1 喝水, 2 吃药
    public int remindType;
    //提醒内容
    public String remindContent;

    /**
     * Wraps each time in its own new SettingTimeBean, so the start, end and noon-break times are
     * separate objects from the message.
     */
    public CommonReminderBean(SettingMenuProtos.SEDrinkWaterReminder waterReminder) {
        this.isOn = waterReminder.getOn();
        this.startTime = new SettingTimeBean(waterReminder.getStartTime());
        this.endTime = new SettingTimeBean(waterReminder.getEndTime());
        this.frequency = waterReminder.getFrequency();
        this.noDisturbInLaunch = waterReminder.getNoDisturbInLaunchBreak();
        this.startNoonTime = new SettingTimeBean(waterReminder.getNoDisturbInLaunchBreakStartTime());
        this.endNoonTime = new SettingTimeBean(waterReminder.getNoDisturbInLaunchBreakEndTime());
    }

    /**
     * Copies only the switch, window and frequency, so startNoonTime and endNoonTime read as null
     * on this instance.
     */
    public CommonReminderBean(SettingMenuProtos.SEHaveMealsReminder mealsReminder) {
        this.isOn = mealsReminder.getOn();
        this.startTime = new SettingTimeBean(mealsReminder.getStartTime());
        this.endTime = new SettingTimeBean(mealsReminder.getEndTime());
        this.frequency = mealsReminder.getFrequency();
    }

    /**
     * Copies the same fields as the meals form; the lunch-break values stay at their defaults.
     */
    public CommonReminderBean(SettingMenuProtos.SEMedicationReminder medicationReminder) {
        this.isOn = medicationReminder.getOn();
        this.startTime = new SettingTimeBean(medicationReminder.getStartTime());
        this.endTime = new SettingTimeBean(medicationReminder.getEndTime());
        this.frequency = medicationReminder.getFrequency();
    }

    public CommonReminderBean(SettingMenuProtos.SESedentaryReminder sedentaryReminder) {
        this.isOn = sedentaryReminder.getOn();
        this.startTime = new SettingTimeBean(sedentaryReminder.getStartTime());
        this.endTime = new SettingTimeBean(sedentaryReminder.getEndTime());
        this.frequency = sedentaryReminder.getFrequency();
        this.noDisturbInLaunch = sedentaryReminder.getNoDisturbInLaunchBreak();
        this.startNoonTime = new SettingTimeBean(sedentaryReminder.getNoDisturbInLaunchBreakStartTime());
        this.endNoonTime = new SettingTimeBean(sedentaryReminder.getNoDisturbInLaunchBreakEndTime());
    }

    public CommonReminderBean(SettingMenuProtos.SEWashHandReminder washHandReminder) {
        this.isOn = washHandReminder.getOn();
        this.startTime = new SettingTimeBean(washHandReminder.getStartTime());
        this.endTime = new SettingTimeBean(washHandReminder.getEndTime());
        this.frequency = washHandReminder.getFrequency();
        this.noDisturbInLaunch = washHandReminder.getNoDisturbInLaunchBreak();
        this.startNoonTime = new SettingTimeBean(washHandReminder.getNoDisturbInLaunchBreakStartTime());
        this.endNoonTime = new SettingTimeBean(washHandReminder.getNoDisturbInLaunchBreakEndTime());
    }

    /**
     * Leaves startNoonTime and endNoonTime null even when noDisturbInLaunch is true, so callers
     * that need the break window must assign it afterwards.
     */
    public CommonReminderBean(boolean isOn, SettingTimeBean startTime, SettingTimeBean endTime, int frequency, boolean noDisturbInLaunch) {
        this.isOn = isOn;
        this.startTime = startTime;
        this.endTime = endTime;
        this.frequency = frequency;
        this.noDisturbInLaunch = noDisturbInLaunch;
    }

    public CommonReminderBean() {

    }

    /**
     * Prints the switch, window, frequency and lunch-break flag on separate lines; the noon times,
     * type and content are not shown.
     */
    @Override
    public String toString() {
        return "CommonReminderBean{" +
                "\nisOn=" + isOn +
                ",\nstartTime=" + startTime +
                ",\nendTime=" + endTime +
                ",\nfrequency=" + frequency +
                ",\nnoDisturbInLaunch=" + noDisturbInLaunch +
                '\n' +
                '}';
    }
}
