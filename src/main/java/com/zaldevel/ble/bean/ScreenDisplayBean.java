/*
 * Holds the information screen display settings: a timing mode, a start and an end time, and a
 * dial style, set from arguments or from a SEInformationScreenDisplay protobuf message.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.SettingMenuProtos;

import java.io.Serializable;

public class ScreenDisplayBean implements Serializable {
    /**
     * 定时模式
     */
    public int timingMode;
    /**
     * 开始时间
     */
    public SettingTimeBean startTime;
    /**
     * 结束时间
     */
    public SettingTimeBean endTime;
    /**
     * 表盘样式
     */
    public DialStyleBean dialStyle;

    public ScreenDisplayBean() {

    }

    public ScreenDisplayBean(int timingMode, SettingTimeBean startTime, SettingTimeBean endTime, DialStyleBean dialStyle) {
        this.timingMode = timingMode;
        this.startTime = startTime;
        this.endTime = endTime;
        this.dialStyle = dialStyle;
    }

    /**
     * Both enums are stored by their numeric values, the timing mode as an int and the dial style
     * wrapped in a DialStyleBean; the two times become new SettingTimeBean objects.
     */
    public ScreenDisplayBean(SettingMenuProtos.SEInformationScreenDisplay seInformationScreenDisplay) {
        this.timingMode = seInformationScreenDisplay.getTimingMode().getNumber();
        this.startTime = new SettingTimeBean(seInformationScreenDisplay.getStartTime());
        this.endTime = new SettingTimeBean(seInformationScreenDisplay.getEndTime());
        this.dialStyle = new DialStyleBean(seInformationScreenDisplay.getDialStyle().getNumber());
    }

    @Override
    public String toString() {
        // Puts each field on its own line.
        return "ScreenDisplayBean{" +
                "\ntimingMode=" + timingMode +
                ",\nstartTime=" + startTime +
                ",\nendTime=" + endTime +
                ",\ndialStyle=" + dialStyle +
                "\n" + '}';
    }
}
