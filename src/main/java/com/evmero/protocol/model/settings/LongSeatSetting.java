/*
 * Holds a start and end hour and minute, a threshold and an open flag. The class has getters but
 * no setters, so the six-argument constructor is the only way shown to fill the fields.
 */
package com.evmero.protocol.model.settings;

import java.io.Serializable;

/** A setting sent to the evmero watch. */
public class LongSeatSetting implements Serializable {
    public LongSeatSetting() {
    }

    /**
     * Each argument goes straight into the field of the same name, in order. There is no range
     * check, so a value such as hour 25 or a negative threshold passes through unchanged.
     */
    public LongSeatSetting(int startHour, int startMiute, int endHour, int endMinute, int threshold, boolean open) {
        this.startHour = startHour;
        this.startMiute = startMiute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.threshold = threshold;
        this.open = open;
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
