// Stand-in for the CRP watch SDK's CRPTrainingDayInfo (com.caltenex.ble, no registry serves it): the weekly training days goal (one bit per day).
package com.caltenex.ble.conn.bean;

public class CRPTrainingDayInfo {
    private boolean enable;
    private byte trainingDays;

    public CRPTrainingDayInfo(boolean enable, byte trainingDays) {
        this.enable = enable;
        this.trainingDays = trainingDays;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public byte getTrainingDays() {
        return trainingDays;
    }

    public void setTrainingDays(byte trainingDays) {
        this.trainingDays = trainingDays;
    }

    @Override
    public String toString() {
        return "CRPTrainingDayInfo{" + "enable=" + enable + ", " + "trainingDays=" + trainingDays + "}";
    }

}
