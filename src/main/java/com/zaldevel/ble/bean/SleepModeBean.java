/*
 * Sleep-mode settings: the main switch, start and end times as SettingTimeBean, and the REM, smart
 * do-not-disturb and dimmed-screen flags. The bean is built from an SESleepMode protobuf message,
 * from explicit values, or empty, and toString nests the output of the two time beans.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.SettingMenuProtos;

import java.io.Serializable;

/**
 * description ：睡眠模式
 */
public class SleepModeBean implements Serializable {

    //睡眠模式开关
    public boolean sleepModeSwitch;
    //开始时间
    public SettingTimeBean startTime;
    //结束时间
    public SettingTimeBean endTime;
    //眼睛快速运动
    public boolean rapidEyeMovement;
    //勿扰智能开关
    public boolean smartSwitch;
    //最小化屏幕亮度
    public boolean minimizeScreen;

    /**
     * Each time is wrapped in a new SettingTimeBean, so both are non-null after this constructor.
     * smartSwitch reads the message's do-not-disturb smart switch and minimizeScreen its
     * minimize-brightness flag.
     */
    public SleepModeBean(SettingMenuProtos.SESleepMode seSleepMode) {
        this.sleepModeSwitch = seSleepMode.getSleepModeSwitch();
        this.startTime = new SettingTimeBean(seSleepMode.getStartTime());
        this.endTime = new SettingTimeBean(seSleepMode.getEndTime());
        this.rapidEyeMovement = seSleepMode.getRapidEyeMovement();
        this.smartSwitch = seSleepMode.getDoNotDisturbSmartSwitch();
        this.minimizeScreen = seSleepMode.getMinimizeScreenBrightness();
    }

    /**
     * Stores the given time beans by reference, so later changes to them show through this bean;
     * null times are accepted and print as null.
     */
    public SleepModeBean(boolean sleepModeSwitch, SettingTimeBean startTime, SettingTimeBean endTime, boolean rapidEyeMovement, boolean smartSwitch, boolean minimizeScreen) {
        this.sleepModeSwitch = sleepModeSwitch;
        this.startTime = startTime;
        this.endTime = endTime;
        this.rapidEyeMovement = rapidEyeMovement;
        this.smartSwitch = smartSwitch;
        this.minimizeScreen = minimizeScreen;
    }

    /**
     * Both time fields stay null until they are assigned.
     */
    public SleepModeBean() {

    }

    @Override
    public String toString() {
        return "SleepModeBean{" +
                "sleepModeSwitch=" + sleepModeSwitch +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", rapidEyeMovement=" + rapidEyeMovement +
                ", smartSwitch=" + smartSwitch +
                ", minimizeScreen=" + minimizeScreen +
                '}';
    }
}
