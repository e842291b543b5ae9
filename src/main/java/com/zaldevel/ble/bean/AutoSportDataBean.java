/*
 * Serializable record of one auto sport session read from a SportingProtos.SEAutoSportData
 * message: type, start time, duration, steps, intensity, kcal and an hrData series. Scalar fields
 * are copied as sent. The hrData bytes are turned into a List<Integer> by
 * BleUtils.byteArrayToList, so callers get a list rather than raw bytes. The no-argument
 * constructor and setters allow building or editing an instance without a message.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.SportingProtos;
import com.zaldevel.ble.utils.BleUtils;

import java.io.Serializable;
import java.util.List;

public class AutoSportDataBean implements Serializable {
    private int autoSportType;
    private int autoSportStartTime;
    private int autoSportDuration;
    private int autoSportSteps;
    private int autoSportIntensity;
    private int autoSportKcal;
    private List<Integer> hrData;

    public AutoSportDataBean() {
    }

    public AutoSportDataBean(SportingProtos.SEAutoSportData value) {
        this.autoSportType = value.getAutosportType();
        this.autoSportStartTime = value.getAutosportStarttime();
        this.autoSportDuration = value.getAutosportDuration();
        this.autoSportSteps = value.getAutosportSteps();
        this.autoSportIntensity = value.getAutosportIntensity();
        this.autoSportKcal = value.getAutosportKcal();
        // The hrData field is read as bytes via toByteArray and then converted by
        // BleUtils.byteArrayToList. How each byte maps to an Integer, signed or unsigned, and what
        // an empty array yields are decided in that helper.
        this.hrData = BleUtils.byteArrayToList(value.getHrData().toByteArray());
    }

    public int getAutoSportDuration() {
        return autoSportDuration;
    }

    public int getAutoSportIntensity() {
        return autoSportIntensity;
    }

    public int getAutoSportKcal() {
        return autoSportKcal;
    }

    public int getAutoSportStartTime() {
        return autoSportStartTime;
    }

    public int getAutoSportSteps() {
        return autoSportSteps;
    }

    public int getAutoSportType() {
        return autoSportType;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up in this
     * bean.
     */
    public List<Integer> getHrData() {
        return hrData;
    }

    public void setAutoSportDuration(int autoSportDuration) {
        this.autoSportDuration = autoSportDuration;
    }

    public void setAutoSportIntensity(int autoSportIntensity) {
        this.autoSportIntensity = autoSportIntensity;
    }

    public void setAutoSportKcal(int autoSportKcal) {
        this.autoSportKcal = autoSportKcal;
    }

    public void setAutoSportStartTime(int autoSportStartTime) {
        this.autoSportStartTime = autoSportStartTime;
    }

    public void setAutoSportSteps(int autoSportSteps) {
        this.autoSportSteps = autoSportSteps;
    }

    public void setAutoSportType(int autoSportType) {
        this.autoSportType = autoSportType;
    }

    /**
     * Stores the given list reference directly; null is accepted.
     */
    public void setHrData(List<Integer> hrData) {
        this.hrData = hrData;
    }

    @Override
    public String toString() {
        return "AutoSportDataBean{" +
                "autoSportType=" + autoSportType +
                ", autoSportStartTime=" + autoSportStartTime +
                ", autoSportDuration=" + autoSportDuration +
                ", autoSportSteps=" + autoSportSteps +
                ", autoSportIntensity=" + autoSportIntensity +
                ", autoSportKcal=" + autoSportKcal +
                ", hrData=" + hrData +
                '}';
    }
}
