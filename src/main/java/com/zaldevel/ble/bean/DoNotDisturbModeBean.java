/*
 * Holds the do-not-disturb setting (main switch, start and end time, and smart switch), copied
 * from an SEDoNotDisturbMode message or given by the caller.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.SettingMenuProtos;

import java.io.Serializable;

public class DoNotDisturbModeBean implements Serializable {
    //开关
    public boolean isSwitch;
    //开始时间
    public SettingTimeBean startTime;
    //结束时间
    public SettingTimeBean endTime;
    //智能开关
    public boolean isSmartSwitch;

    /**
     * Wraps the times in new SettingTimeBean objects, whereas the manual constructor stores the
     * caller's objects as given, so later changes to those objects show through.
     */
    public DoNotDisturbModeBean(SettingMenuProtos.SEDoNotDisturbMode seDoNotDisturbMode) {
        this.isSwitch = seDoNotDisturbMode.getDoNotDisturbSwitch();
        this.startTime = new SettingTimeBean(seDoNotDisturbMode.getStartTime());
        this.endTime = new SettingTimeBean(seDoNotDisturbMode.getEndTime());
        this.isSmartSwitch = seDoNotDisturbMode.getDoNotDisturbSmartSwitch();
    }

    public DoNotDisturbModeBean(boolean isSwitch, SettingTimeBean startTime, SettingTimeBean endTime, boolean isSmartSwitch) {
        this.isSwitch = isSwitch;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isSmartSwitch = isSmartSwitch;
    }

    /**
     * The no-argument form leaves both times null.
     */
    public DoNotDisturbModeBean() {
    }

    @Override
    public String toString() {
        return "DoNotDisturbModeBean{" +
                "\nisSwitch=" + isSwitch +
                ",\nstartTime=" + startTime +
                ",\nendTime=" + endTime +
                ",\nisSmartSwitch=" + isSmartSwitch +
                '\n' +
                '}';
    }
}
