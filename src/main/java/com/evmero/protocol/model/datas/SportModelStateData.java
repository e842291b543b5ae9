/*
 * Holds the watch's reply about sport mode: the wear-check result of the requested operation, the
 * device's sport-mode state and the sport type number. Each is written by its own setter, and none
 * can be read back here.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.ECheckWear;
import com.evmero.protocol.model.enums.ESportModelStateStauts;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class SportModelStateData implements Serializable {
    public SportModelStateData() {
    }

    private ECheckWear oprateStauts;

    public void setOprateStauts(ECheckWear oprateStauts) {
        this.oprateStauts = oprateStauts;
    }

    private ESportModelStateStauts deviceStauts;

    public void setDeviceStauts(ESportModelStateStauts deviceStauts) {
        this.deviceStauts = deviceStauts;
    }

    private int sportModeType;

    public void setSportModeType(int sportModeType) {
        this.sportModeType = sportModeType;
    }
}
