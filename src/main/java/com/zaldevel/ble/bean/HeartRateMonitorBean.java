/*
 * Holds the heart-rate monitoring settings: mode, measuring frequency, the normal and sport
 * warning switches with their thresholds, and the 24-hour continuous mode. It is built directly or
 * from a SEHeartRateMonitor message. Enum settings are kept as raw ints, so values the enum does
 * not name still pass through unchanged.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.SettingMenuProtos;

import java.io.Serializable;

/**
 * 心率监测相关（设置、获取、24小时连续心率开启关闭）
 */
public class HeartRateMonitorBean implements Serializable {

    public int mode;//心率模式
    public int frequency;//心率监测频率
    public boolean isWarning;//心率警示值开关
    public int warningValue;//心率警示值
    public boolean isSportWarning;//运动心率警示值开关
    public int sportWarningValue;//运动心率警示值
    /**
     * 24小时心率模式
     **/
    public int continuousHeartRateMode;

    public HeartRateMonitorBean() {
    }

    /**
     * Takes the fields in declaration order, and each boolean is the switch for the warning value
     * that follows it.
     */
    public HeartRateMonitorBean(int mode, int frequency, boolean isWarning, int warningValue, boolean isSportWarning, int sportWarningValue, int continuousHeartRateMode) {
        this.mode = mode;
        this.frequency = frequency;
        this.isWarning = isWarning;
        this.warningValue = warningValue;
        this.isSportWarning = isSportWarning;
        this.sportWarningValue = sportWarningValue;
        this.continuousHeartRateMode = continuousHeartRateMode;
    }

    public HeartRateMonitorBean(SettingMenuProtos.SEHeartRateMonitor seHeartRateMonitor) {
        // getModeValue() gives the raw int value of the mode enum, kept as a plain int here.
        this.mode = seHeartRateMonitor.getModeValue();
        // Scalar fields are read with no presence check, so a field the message lacks gives the
        // protobuf default of zero or false.
        this.frequency = seHeartRateMonitor.getFrequency();
        this.isWarning = seHeartRateMonitor.getWarning();
        this.warningValue = seHeartRateMonitor.getWarningValue();
        isSportWarning = seHeartRateMonitor.getSportWarning();
        sportWarningValue = seHeartRateMonitor.getSportWarningValue();
        // Stored as the raw enum value, like mode.
        continuousHeartRateMode = seHeartRateMonitor.getContinuousHeartRateModeValue();
    }

    @Override
    public String toString() {
        return "HeartRateMonitorBean{" +
                "mode=" + mode +
                ", frequency=" + frequency +
                ", isWarning=" + isWarning +
                ", warningValue=" + warningValue +
                ", isSportWarning=" + isSportWarning +
                ", sportWarningValue=" + sportWarningValue +
                ", continuousHeartRateMode=" + continuousHeartRateMode +
                '}';
    }
}
