/*
 * Summary of simple device settings: vibration strength, power saving, screen-off display and the
 * selected language, held in private fields with getters and setters. The protobuf constructor
 * flattens nested messages and enums into plain ints and booleans. The no-argument constructor
 * leaves everything at 0 or false, to be filled through the setters.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.SettingMenuProtos;

import java.io.Serializable;

public class SimpleSettingSummaryBean implements Serializable {

    //振动强度
    private int vibrationIntensityMode;
    //省电模式
    private boolean powerSaving;
    //息屏显示
    private boolean overlayScreen;
    //语言id
    private int selectLanguageId;

    /**
     * Vibration mode and language id are stored as enum wire numbers through getNumber. Power
     * saving and overlay screen come from the on flag of their nested messages, so an unset nested
     * message reads as off, because protobuf returns a default instance whose flag is false.
     */
    public SimpleSettingSummaryBean(SettingMenuProtos.SESimpleSettingSummary seSimpleSettingSummary) {
        this.vibrationIntensityMode = seSimpleSettingSummary.getVibrationIntensityMode().getNumber();
        this.powerSaving = seSimpleSettingSummary.getPowerSaving().getOn();
        this.overlayScreen = seSimpleSettingSummary.getOverlayScreen().getOn();
        this.selectLanguageId = seSimpleSettingSummary.getSelectLanguageId().getNumber();
    }

    public SimpleSettingSummaryBean() {

    }

    public int getSelectLanguageId() {
        return selectLanguageId;
    }

    public int getVibrationIntensityMode() {
        return vibrationIntensityMode;
    }

    public boolean isOverlayScreen() {
        return overlayScreen;
    }

    public boolean isPowerSaving() {
        return powerSaving;
    }

    public void setOverlayScreen(boolean overlayScreen) {
        this.overlayScreen = overlayScreen;
    }

    public void setPowerSaving(boolean powerSaving) {
        this.powerSaving = powerSaving;
    }

    public void setSelectLanguageId(int selectLanguageId) {
        this.selectLanguageId = selectLanguageId;
    }

    public void setVibrationIntensityMode(int vibrationIntensityMode) {
        this.vibrationIntensityMode = vibrationIntensityMode;
    }

    @Override
    public String toString() {
        return "SimpleSettingSummaryBean{" +
                "vibrationIntensityMode=" + vibrationIntensityMode +
                ", powerSaving=" + powerSaving +
                ", overlayScreen=" + overlayScreen +
                ", selectLanguageId=" + selectLanguageId +
                '}';
    }
}
