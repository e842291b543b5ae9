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

    private int value0;

    private int value1;

    private boolean value2;

    private int value3;

    public ReadOriginSetting(int value0, int value1, boolean value2, int value3) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
    }
}
