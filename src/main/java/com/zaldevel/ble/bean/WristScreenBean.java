/*
 * Holds the wrist-raise screen settings: a timing mode, a start and end time, and a sensitivity
 * mode. It can be built from values, from a protobuf SEWristScreen, or left empty.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.SettingMenuProtos;

import java.io.Serializable;

public class WristScreenBean implements Serializable {
    public int timingMode;
    public SettingTimeBean startTime;
    public SettingTimeBean endTime;
    public int sensitivityMode;


    public WristScreenBean(int timingMode, SettingTimeBean startTime, SettingTimeBean endTime, int sensitivityMode) {
        this.timingMode = timingMode;
        this.startTime = startTime;
        this.endTime = endTime;
        this.sensitivityMode = sensitivityMode;
    }


    /**
     * Both modes are stored as enum wire numbers. A SettingTimeBean is always built for both
     * times, even when the message lacks one, because protobuf getters return a default message
     * instead of null.
     */
    public WristScreenBean(SettingMenuProtos.SEWristScreen mWristScreen) {
        this.timingMode = mWristScreen.getTimingMode().getNumber();
        this.startTime = new SettingTimeBean(mWristScreen.getStartTime());
        this.endTime = new SettingTimeBean(mWristScreen.getEndTime());
        this.sensitivityMode = mWristScreen.getSensitivityMode().getNumber();
    }

    /**
     * Leaves both modes at 0 and both times null.
     */
    public WristScreenBean() {

    }

    /**
     * Puts each field on its own line; the times print through SettingTimeBean.toString, or as
     * null.
     */
    @Override
    public String toString() {
        return "WristScreenBean{\n" +
                "timingMode=" + timingMode +
                ",\nstartTime=" + startTime +
                ",\nendTime=" + endTime +
                ",\nsensitivityMode=" + sensitivityMode +
                "\n}";
    }
}
