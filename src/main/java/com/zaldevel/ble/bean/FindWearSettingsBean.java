/*
 * Holds the two find-watch reminder modes, vibration and ring, as plain ints read from a
 * SEFindWearSettings message. The no-arg constructor leaves both at zero.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.SettingMenuProtos;

import java.io.Serializable;

/**
 * 找手表设置：振动提醒模式、铃声提醒模式
 */
public class FindWearSettingsBean implements Serializable {

    public int vibrationMode;
    public int ringMode;

    public FindWearSettingsBean() {
    }

    /**
     * Both values are read with no presence check, so absent ones take the message defaults.
     */
    public FindWearSettingsBean(SettingMenuProtos.SEFindWearSettings seFindWearSettings) {
        this.vibrationMode = seFindWearSettings.getFindWearRemindVibrationMode();
        this.ringMode = seFindWearSettings.getFindWearRemindRingMode();
    }

    @Override
    public String toString() {
        return "FindWearSettings{" +
                "vibrationMode=" + vibrationMode +
                ", ringMode=" + ringMode +
                '}';
    }
}
