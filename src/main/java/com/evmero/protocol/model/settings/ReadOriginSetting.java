package com.evmero.protocol.model.settings;

import java.io.Serializable;

/** A setting sent to the evmero watch. */
public class ReadOriginSetting implements Serializable {
    public ReadOriginSetting() {
    }

    private int day;

    public int getDay() {
        return day;
    }

    private boolean readOneDay;

    public boolean isReadOneDay() {
        return readOneDay;
    }

    private int watchday;

    public int getWatchday() {
        return watchday;
    }

    private int position;

    public int getPosition() {
        return position;
    }

    /** day to read (0 = today), the packet position to start from, one day only or on, and the days the watch keeps. */
    public ReadOriginSetting(int day, int position, boolean readOneDay, int watchday) {
        this.day = day;
        this.position = position;
        this.readOneDay = readOneDay;
        this.watchday = watchday;
    }
}
