/*
 * Holds an open flag, a start and an end TimeData and an int level, each behind a getter.
 */
package com.evmero.protocol.model.settings;

import java.io.Serializable;

/** A setting sent to the evmero watch. */
public class NightTurnWristSetting implements Serializable {
    public NightTurnWristSetting() {
    }

    private boolean open;

    public boolean isOpen() {
        return open;
    }

    /**
     * The no-argument constructor leaves startTime and endTime null, so callers of getStartTime
     * and getEndTime must check for null before use.
     */
    private com.evmero.protocol.model.datas.TimeData startTime;

    public com.evmero.protocol.model.datas.TimeData getStartTime() {
        return startTime;
    }

    private com.evmero.protocol.model.datas.TimeData endTime;

    public com.evmero.protocol.model.datas.TimeData getEndTime() {
        return endTime;
    }

    private int level;

    public int getLevel() {
        return level;
    }
}
