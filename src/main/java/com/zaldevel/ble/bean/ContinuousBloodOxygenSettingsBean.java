/*
 * Holds the continuous blood-oxygen measurement setting of mode, frequency, and start and end
 * times, taken from a device message or from caller values.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.SettingMenuProtos;

import java.io.Serializable;

public class ContinuousBloodOxygenSettingsBean implements Serializable {
    /**
     * Starts at 1, so a message without a mode, or the no-argument constructor, still gives mode
     * 1.
     */
    public int mode=1;
    public int frequency;
    public SettingTimeBean startTime;
    public SettingTimeBean endTime;

    public ContinuousBloodOxygenSettingsBean() {
    }

    public ContinuousBloodOxygenSettingsBean(int mode, int frequency, SettingTimeBean startTime, SettingTimeBean endTime) {
        this.mode = mode;
        this.frequency = frequency;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public ContinuousBloodOxygenSettingsBean(SettingMenuProtos.SEContinuousBloodOxygenSetting seContinuousBloodOxygenSetting) {
        if (seContinuousBloodOxygenSetting.hasMode()) {
            // Stores the enum's wire number instead of the enum, keeping mode in the same int form
            // the four-argument constructor takes.
            this.mode = seContinuousBloodOxygenSetting.getMode().getNumber();
        }
        // Frequency is copied only when present and otherwise stays 0, while both times are always
        // wrapped, using the message defaults when unset.
        if (seContinuousBloodOxygenSetting.hasFrequency()) {
            this.frequency = seContinuousBloodOxygenSetting.getFrequency();
        }
        this.startTime = new SettingTimeBean(seContinuousBloodOxygenSetting.getStartTime());
        this.endTime = new SettingTimeBean(seContinuousBloodOxygenSetting.getEndTime());
    }


    @Override
    public String toString() {
        return "ContinuousBloodOxygenSettingsBean{" +
                "mode=" + mode +
                ", frequency=" + frequency +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                '}';
    }
}
