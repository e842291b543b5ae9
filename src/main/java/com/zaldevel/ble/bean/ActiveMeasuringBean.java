/*
 * Holds a measurement reading copied from a SportingProtos.SEAppMessageType message: type, switch
 * flag, wrist status, measure time and current value, with no error reason or success flag. Unlike
 * the sibling measure beans it does not implement Serializable, so it cannot be passed where
 * java.io serialization is required.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.SportingProtos;

public class ActiveMeasuringBean {
    private int measureType;
    private boolean switchMeasure;
    private boolean isWrist;
    private int measureTime;
    private int measureValue;

    /**
     * Copies each field with plain getters and no presence checks, so missing fields become 0 or
     * false; the value is taken as sent, with no range check.
     */
    public ActiveMeasuringBean(SportingProtos.SEAppMessageType testInfoList) {
        this.measureType = testInfoList.getMeasureType();
        this.switchMeasure = testInfoList.getSwitchMeasure();
        this.isWrist = testInfoList.getWristStatus();
        this.measureTime = testInfoList.getMeasureTime();
        this.measureValue = testInfoList.getMeasureValue();
    }

    public ActiveMeasuringBean() {
    }

    public int getMeasureTime() {
        return measureTime;
    }

    public int getMeasureType() {
        return measureType;
    }

    public int getMeasureValue() {
        return measureValue;
    }


    public boolean isSwitchMeasure() {
        return switchMeasure;
    }

    public boolean isWrist() {
        return isWrist;
    }

    public void setMeasureTime(int measureTime) {
        this.measureTime = measureTime;
    }

    public void setMeasureType(int measureType) {
        this.measureType = measureType;
    }

    public void setMeasureValue(int measureValue) {
        this.measureValue = measureValue;
    }

    public void setSwitchMeasure(boolean switchMeasure) {
        this.switchMeasure = switchMeasure;
    }

    public void setWrist(boolean wrist) {
        isWrist = wrist;
    }

    @Override
    public String toString() {
        return "ActiveMeasuringBean{" +
                "measureType=" + measureType +
                ", switchMeasure=" + switchMeasure +
                ", isWrist=" + isWrist +
                ", measureTime=" + measureTime +
                ", MeasureValue=" + measureValue +
                '}';
    }
}
