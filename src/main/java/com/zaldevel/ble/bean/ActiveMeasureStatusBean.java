/*
 * Serializable status record built from a SportingProtos.SEAppMessageType message. Unlike the
 * result and measuring beans, it adds an isSuccess flag that the constructor derives once, while
 * the other fields are copied straight across. Setters can later overwrite any field, including
 * isSuccess, and nothing recomputes it.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.SportingProtos;

import java.io.Serializable;

public class ActiveMeasureStatusBean implements Serializable {
    private boolean isSuccess;
    private int measureType;
    private boolean switchMeasure;
    private boolean isWrist;
    private int measureTime;

    public ActiveMeasureStatusBean(SportingProtos.SEAppMessageType testInfoList) {
        // Success needs the switch flag to be present and true, and the measure time to be present
        // and non-zero. For example, switch true with time 30 gives true; switch true with time 0,
        // or a message with no time field, gives false.
        this.isSuccess = testInfoList.hasSwitchMeasure() && testInfoList.getSwitchMeasure() && testInfoList.hasMeasureTime() && testInfoList.getMeasureTime() != 0;
        this.measureType = testInfoList.getMeasureType();
        // switchMeasure is copied as the message holds it; isSuccess also depends on the measure time.
        this.switchMeasure = testInfoList.getSwitchMeasure();
        this.isWrist = testInfoList.getWristStatus();
        this.measureTime = testInfoList.getMeasureTime();
    }

    public ActiveMeasureStatusBean() {
    }

    public int getMeasureTime() {
        return measureTime;
    }

    public int getMeasureType() {
        return measureType;
    }


    public boolean isSuccess() {
        return isSuccess;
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

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setSwitchMeasure(boolean switchMeasure) {
        this.switchMeasure = switchMeasure;
    }

    public void setWrist(boolean wrist) {
        isWrist = wrist;
    }

    @Override
    public String toString() {
        return "ActiveMeasureStatusBean{" +
                "isSuccess=" + isSuccess +
                ", measureType=" + measureType +
                ", switchMeasure=" + switchMeasure +
                ", isWrist=" + isWrist +
                ", measureTime=" + measureTime +
                '}';
    }
}
