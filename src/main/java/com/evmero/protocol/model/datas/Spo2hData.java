/*
 * Carries one blood-oxygen reading as the device streams it: device state, oxygen value, whether a
 * check is running and how far it has got, a heart-rate value and a separate oxygen status. A
 * parser writes through the setters; callers read back the value, the progress and the status.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EDeviceStatus;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class Spo2hData implements Serializable {
    public Spo2hData() {
    }

    private EDeviceStatus deviceState;

    public void setDeviceState(EDeviceStatus deviceState) {
        this.deviceState = deviceState;
    }

    private int value;

    public void setValue(int value) {
        this.value = value;
    }

    private boolean checking;

    public void setChecking(boolean checking) {
        this.checking = checking;
    }

    /**
     * Stored exactly as the device sent it; no range is checked or clamped here.
     */
    private int checkingProgress;

    public void setCheckingProgress(int checkingProgress) {
        this.checkingProgress = checkingProgress;
    }

    private int rateValue;

    public void setRateValue(int rateValue) {
        this.rateValue = rateValue;
    }

    public int getValue() {
        return value;
    }

    public int getCheckingProgress() {
        return checkingProgress;
    }

    private com.evmero.protocol.model.enums.ESPO2HStatus spState;

    public com.evmero.protocol.model.enums.ESPO2HStatus getSpState() {
        return spState;
    }

    public void setSpState(com.evmero.protocol.model.enums.ESPO2HStatus spState) {
        this.spState = spState;
    }
}
