/*
 * Carries a fatigue status, a device status, a progress number and a value, all written only
 * through setters with nothing here to read them back. Until they are set, both enum fields are
 * null and both ints are 0.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EDeviceStatus;
import com.evmero.protocol.model.enums.EFatigueStatus;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class FatigueData implements Serializable {
    public FatigueData() {
    }

    private EFatigueStatus fatigueState;

    public void setFatigueState(EFatigueStatus fatigueState) {
        this.fatigueState = fatigueState;
    }

    private EDeviceStatus deviceState;

    public void setDeviceState(EDeviceStatus deviceState) {
        this.deviceState = deviceState;
    }

    private int progress;

    public void setProgress(int progress) {
        this.progress = progress;
    }

    private int value;

    public void setValue(int value) {
        this.value = value;
    }
}
