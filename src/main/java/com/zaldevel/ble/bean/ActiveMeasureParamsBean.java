/*
 * Serializable holder for two values, a measurement type code and an on/off flag, filled through
 * setters and read through getters; toString prints both for logging.
 */
package com.zaldevel.ble.bean;

import java.io.Serializable;

public class ActiveMeasureParamsBean implements Serializable {


    private int measureType;
    /**
     * Stays false until setSwitchMeasure is called.
     */
    private boolean switchMeasure;
    public int getMeasureType() {
        return measureType;
    }

    public boolean isSwitchMeasure() {
        return switchMeasure;
    }

    public void setMeasureType(int measureType) {
        this.measureType = measureType;
    }

    public void setSwitchMeasure(boolean switchMeasure) {
        this.switchMeasure = switchMeasure;
    }

    @Override
    public String toString() {
        return "ActiveMeasureParamsBean{" +
                "measureType=" + measureType +
                ", switchMeasure=" + switchMeasure +
                '}';
    }
}
