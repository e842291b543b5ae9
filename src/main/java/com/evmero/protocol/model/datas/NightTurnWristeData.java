/*
 * Holds a status, an on/off flag, a flag for custom-time support, start and end TimeData, and a
 * current and a default level, each written through its own setter with no getter here. Nothing
 * ties level to defaultLevel or requires the times to be set when support is false.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.ENightTurnWristeStatus;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class NightTurnWristeData implements Serializable {
    public NightTurnWristeData() {
    }

    private boolean supportCustomSettingTime;

    public void setSupportCustomSettingTime(boolean supportCustomSettingTime) {
        this.supportCustomSettingTime = supportCustomSettingTime;
    }

    private ENightTurnWristeStatus oprateStauts;

    public void setOprateStauts(ENightTurnWristeStatus oprateStauts) {
        this.oprateStauts = oprateStauts;
    }

    private boolean nightTureWirsteStatusOpen;

    public void setNightTureWirsteStatusOpen(boolean nightTureWirsteStatusOpen) {
        this.nightTureWirsteStatusOpen = nightTureWirsteStatusOpen;
    }

    /**
     * The setters keep each TimeData by reference, so a caller that changes the object after
     * passing it in also changes what this record holds.
     */
    private TimeData startTime;

    public void setStartTime(TimeData startTime) {
        this.startTime = startTime;
    }

    private TimeData endTime;

    public void setEndTime(TimeData endTime) {
        this.endTime = endTime;
    }

    private int level;

    public void setLevel(int level) {
        this.level = level;
    }

    private int defaultLevel;

    public void setDefaultLevel(int defaultLevel) {
        this.defaultLevel = defaultLevel;
    }
}
