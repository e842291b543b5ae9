/*
 * Holds the band's screen-brightness settings: brightness level, all-day always-on switch,
 * screen-on duration and the double-click behaviour. Values are either passed in directly or
 * copied field by field from the SEScreenSetting protobuf message, and toString prints one field
 * per line for logging.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.SettingMenuProtos;

import java.io.Serializable;

/**
 * description ： 手环亮屏设置
 */
public class ScreenSettingBean implements Serializable {

    // 亮屏等级
    public int level;
    //全天常亮开关
    public boolean isSwitch;
    //亮屏时间
    public int duration;

    // 双击高亮灭屏
    public boolean doubleClick;

    public ScreenSettingBean(int level, boolean isSwitch, int duration, boolean doubleClick) {
        this.level = level;
        this.isSwitch = isSwitch;
        this.duration = duration;
        this.doubleClick = doubleClick;
    }

    /**
     * Copies all four fields straight from the message; a field the message never set arrives as
     * the protobuf default, 0 or false.
     */
    public ScreenSettingBean(SettingMenuProtos.SEScreenSetting seScreenSetting) {
        this.level = seScreenSetting.getBrightnessLevel();
        this.isSwitch = seScreenSetting.getNormallyOnSwitch();
        this.duration = seScreenSetting.getOnScreenDuration();
        this.doubleClick = seScreenSetting.getDoubleClickTheHighlightedScreen();
    }

    /**
     * Leaves every field at 0 or false for callers that fill the public fields afterwards.
     */
    public ScreenSettingBean() {

    }

    @Override
    public String toString() {
        return "ScreenSettingBean{" +
                "\nlevel=" + level +
                ",\nisSwitch=" + isSwitch +
                ",\nduration=" + duration +
                ",\ndoubleClick=" + doubleClick +
                "\n}";
    }
}
