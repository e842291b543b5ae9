/*
 * Mirrors the SERealTimeHeartRateSettings protobuf message as an on/off flag, a frequency and an
 * automatic shutdown time, and can also be built directly from those three values.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.SettingMenuProtos;

public class RealTimeHeartRateConfigBean {
    // 开启或关闭
    public boolean status;
    // 频率
    public int frequency;
    // 自动关闭的时间
    public int overtime;

    /**
     * Reads the three getters without presence checks, so unset fields take the protobuf defaults
     * instead of being forced to false or 0.
     */
    public RealTimeHeartRateConfigBean(SettingMenuProtos.SERealTimeHeartRateSettings seRealTimeHeartRateSettings) {
        this.status = seRealTimeHeartRateSettings.getRealTimeHeartRateSettingsSwitch();
        this.frequency = seRealTimeHeartRateSettings.getRealTimeHeartRateSettingsFrequency();
        this.overtime = seRealTimeHeartRateSettings.getRealTimeHeartRateSettingsAutomaticShutdownTime();
    }

    public RealTimeHeartRateConfigBean(boolean status, int frequency, int overtime) {
        this.status = status;
        this.frequency = frequency;
        this.overtime = overtime;
    }

    public RealTimeHeartRateConfigBean() {
    }

    @Override
    public String toString() {
        return "DeviceBatteryInfo{" +
                "status='" + status + '\'' +
                ", frequency='" + frequency + '\'' +
                ", overtime='" + overtime + '\'' +
                '}';
    }
}
