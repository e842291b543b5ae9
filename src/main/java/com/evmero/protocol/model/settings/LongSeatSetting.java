package com.evmero.protocol.model.settings;

import java.io.Serializable;

/** A setting sent to the evmero watch. */
public class LongSeatSetting implements Serializable {
    public LongSeatSetting() {
    }

    private int startHour;

    public int getStartHour() {
        return startHour;
    }

    private int startMiute;

    public int getStartMiute() {
        return startMiute;
    }

    private int endHour;

    public int getEndHour() {
        return endHour;
    }

    private int endMinute;

    public int getEndMinute() {
        return endMinute;
    }

    private int threshold;

    public int getThreshold() {
        return threshold;
    }

    private boolean open;

    public boolean isOpen() {
        return open;
    }
}
