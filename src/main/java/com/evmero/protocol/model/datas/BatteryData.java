/*
 * Battery values from the watch: an int level, a byte percentage, a powerModel byte, a state byte,
 * and the percent and lowBattery flags. Only the level and the percentage have getters.
 */
package com.evmero.protocol.model.datas;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class BatteryData implements Serializable {
    public BatteryData() {
    }

    /**
     * An int, unlike batteryPercent, which is a byte and holds only -128 to 127, so callers must
     * cast values before passing them to the byte setters.
     */
    private int batteryLevel;

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    private boolean percent;

    public void setPercent(boolean percent) {
        this.percent = percent;
    }

    private byte batteryPercent;

    public byte getBatteryPercent() {
        return batteryPercent;
    }

    public void setBatteryPercent(byte batteryPercent) {
        this.batteryPercent = batteryPercent;
    }

    private byte powerModel;

    public void setPowerModel(byte powerModel) {
        this.powerModel = powerModel;
    }

    private byte state;

    public void setState(byte state) {
        this.state = state;
    }

    private boolean lowBattery;

    public void setLowBattery(boolean lowBattery) {
        this.lowBattery = lowBattery;
    }

    private byte bat;

    public void setBat(byte bat) {
        this.bat = bat;
    }
}
