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

    private int startTime;

    public int getStartTime() {
        return startTime;
    }

    private int endTime;

    public int getEndTime() {
        return endTime;
    }

    private int level;

    public int getLevel() {
        return level;
    }
}
