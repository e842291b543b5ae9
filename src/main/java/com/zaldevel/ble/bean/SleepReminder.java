/*
 * Sleep reminder on/off flag and time. Built from an SESleepReminder message, reminderTime is
 * always a new SettingTimeBean; the empty constructor leaves it null.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.SettingMenuProtos;

import java.io.Serializable;

public class SleepReminder implements Serializable {

    public boolean isOn;
    public SettingTimeBean reminderTime;

    public SleepReminder(SettingMenuProtos.SESleepReminder sleepReminder) {
        this.isOn = sleepReminder.getOn();
        this.reminderTime = new SettingTimeBean(sleepReminder.getTime());
    }

    public SleepReminder() {

    }

    @Override
    public String toString() {
        return "SleepReminder{" +
                "isOn=" + isOn +
                ", reminderTime=" + reminderTime +
                '}';
    }
}
