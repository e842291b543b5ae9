/*
 * Serializable snapshot of one measurement result taken from a SportingProtos.SEAppMessageType
 * message. The constructor copies the measure type, switch flag, wrist status, measure time,
 * measure value and error reason in one pass. The no-argument constructor and the setters let
 * callers fill or adjust the same fields by hand. No field is checked or derived, and values keep
 * the message's own encoding.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.SportingProtos;

import java.io.Serializable;

public class ActiveMeasureResultBean implements Serializable {
    private int measureType;
    private boolean switchMeasure;
    private boolean isWrist;
    private int measureTime;
    private int measureValue;
    private int errorReason;

    /**
     * Reads each getter on the message with no has-checks, so a field absent from the message
     * lands as the protobuf default (0 or false); a null message throws NullPointerException on
     * the first getter.
     */
    public ActiveMeasureResultBean(SportingProtos.SEAppMessageType testInfoList) {
        this.measureType = testInfoList.getMeasureType();
        this.switchMeasure = testInfoList.getSwitchMeasure();
        // The message's wrist status is stored as isWrist and is exposed through isWrist and
        // setWrist.
        this.isWrist = testInfoList.getWristStatus();
        this.measureTime = testInfoList.getMeasureTime();
        this.measureValue = testInfoList.getMeasureValue();
        this.errorReason = testInfoList.getErrorReason();
    }

    public ActiveMeasureResultBean() {
    }

    public int getErrorReason() {
        return errorReason;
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

    public void setErrorReason(int errorReason) {
        this.errorReason = errorReason;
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
        return "ActiveMeasureResultBean{" +
                "measureType=" + measureType +
                ", switchMeasure=" + switchMeasure +
                ", isWrist=" + isWrist +
                ", measureTime=" + measureTime +
                ", MeasureValue=" + measureValue +
                ", errorReason=" + errorReason +
                '}';
    }
}
