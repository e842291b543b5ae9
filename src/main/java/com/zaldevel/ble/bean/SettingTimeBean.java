/*
 * Time of day as hour, minute, second and millisecond. It is built either from hour and minute
 * alone or from every part of an SESettingTime protobuf message, and SleepModeBean and
 * SleepReminder use it for their times.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.CommonProtos;

import java.io.Serializable;

public class SettingTimeBean implements Serializable {

    //小时
    public int hour;
    //分钟
    public int minuter;
    //秒
    public int second;
    //毫秒
    public int millisecond;

    /**
     * Second and millisecond stay 0, so new SettingTimeBean(22, 30) stands for 22:30:00.000.
     */
    public SettingTimeBean(int hour, int minuter) {
        this.hour = hour;
        this.minuter = minuter;
    }

    public SettingTimeBean(CommonProtos.SESettingTime seSettingTime) {
        this.hour = seSettingTime.getHour();
        this.minuter = seSettingTime.getMinuter();
        this.second = seSettingTime.getSecond();
        this.millisecond = seSettingTime.getMillisecond();
    }

    @Override
    public String toString() {
        return "SettingTimeBean{" +
                "hour=" + hour +
                ",minuter=" + minuter +
                ",second=" + second +
                ",millisecond=" + millisecond +
                '}';
    }
}
