/*
 * Serializable copy of a continuous body-temperature setting from SettingMenuProtos: the mode as
 * the enum's numeric code, a frequency, and start and end times, each wrapped in a SettingTimeBean
 * built from the message's time fields.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.SettingMenuProtos;

import java.io.Serializable;

public class BodyTemperatureSettingBean implements Serializable {
    public int mode;
    public int frequency;
    public SettingTimeBean startTime;
    public SettingTimeBean endTime;

    public BodyTemperatureSettingBean(SettingMenuProtos.SEContinuousBodyTemperature temperature) {
        this.mode = temperature.getMode().getNumber();
        this.frequency = temperature.getFrequency();
        this.startTime = new SettingTimeBean(temperature.getStartTime());
        this.endTime = new SettingTimeBean(temperature.getEndTime());
    }

    /**
     * Leaves startTime and endTime null until they are assigned.
     */
    public BodyTemperatureSettingBean() {
    }

    @Override
    public String toString() {
        return "BodyTemperatureSettingBean{" +
                "mode=" + mode +
                ", frequency=" + frequency +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                '}';
    }
}
