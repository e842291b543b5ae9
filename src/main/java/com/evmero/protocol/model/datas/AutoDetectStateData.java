/*
 * Holds an ECustomStatus operation type and an EFunctionStatus for spo2h24Hour, filled through two
 * setters, with no getters.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.ECustomStatus;
import com.evmero.protocol.model.enums.EFunctionStatus;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class AutoDetectStateData implements Serializable {
    public AutoDetectStateData() {
    }

    /**
     * Stays null until setOprateType is called, and spo2h24Hour likewise stays null until its
     * setter runs.
     */
    private ECustomStatus oprateType;

    public void setOprateType(ECustomStatus oprateType) {
        this.oprateType = oprateType;
    }

    private EFunctionStatus spo2h24Hour;

    public void setSpo2h24Hour(EFunctionStatus spo2h24Hour) {
        this.spo2h24Hour = spo2h24Hour;
    }
}
