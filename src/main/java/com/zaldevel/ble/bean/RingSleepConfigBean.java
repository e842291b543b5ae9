/*
 * Holds the all-day sleep setting from the SEGoMoreAlldaySleep protobuf message: an on/off flag
 * with start and stop times, kept private behind getters and setters. It has the same shape and
 * the same set of constructors as the auto sport configuration.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.UserProfilesProtos;

import java.io.Serializable;

// 戒指全天睡眠配置
public class RingSleepConfigBean implements Serializable {
    // 开启或者关闭
    private boolean allDaySleepSwitch;
    // 开始时间
    private int sleepStartTime;
    // 结束时间
    private int sleepStopTime;

    /**
     * Each value is read only when its has-check passes; otherwise the flag is false and the times
     * are 0. A message with none of these fields set therefore gives the same state as the
     * no-argument constructor.
     */
    public RingSleepConfigBean(UserProfilesProtos.SEGoMoreAlldaySleep gomoreAlldaySleep) {
        this.allDaySleepSwitch = gomoreAlldaySleep.hasGomoreAlldaysleepSwitch() && gomoreAlldaySleep.getGomoreAlldaysleepSwitch();
        this.sleepStartTime = gomoreAlldaySleep.hasGomoreAlldaysleepStarttime() ? gomoreAlldaySleep.getGomoreAlldaysleepStarttime() : 0;
        this.sleepStopTime = gomoreAlldaySleep.hasGomoreAlldaysleepStoptime() ? gomoreAlldaySleep.getGomoreAlldaysleepStoptime() : 0;
    }

    public RingSleepConfigBean(boolean allDaySleepSwitch, int sleepStartTime, int sleepStopTime) {
        this.allDaySleepSwitch = allDaySleepSwitch;
        this.sleepStartTime = sleepStartTime;
        this.sleepStopTime = sleepStopTime;
    }

    public RingSleepConfigBean() {
    }

    /**
     * Sets just the flag; both times keep their default of 0.
     */
    public RingSleepConfigBean(boolean allDaySleepSwitch) {
        this.allDaySleepSwitch = allDaySleepSwitch;
    }

    public int getSleepStartTime() {
        return sleepStartTime;
    }

    public int getSleepStopTime() {
        return sleepStopTime;
    }

    public boolean isAllDaySleepSwitch() {
        return allDaySleepSwitch;
    }

    public void setAllDaySleepSwitch(boolean allDaySleepSwitch) {
        this.allDaySleepSwitch = allDaySleepSwitch;
    }

    public void setSleepStartTime(int sleepStartTime) {
        this.sleepStartTime = sleepStartTime;
    }

    public void setSleepStopTime(int sleepStopTime) {
        this.sleepStopTime = sleepStopTime;
    }

    @Override
    public String toString() {
        return "RingSleepConfigBean{" +
                "allDaySleepSwitch=" + allDaySleepSwitch +
                ", sleepStartTime=" + sleepStartTime +
                ", sleepStopTime=" + sleepStopTime +
                '}';
    }
}
