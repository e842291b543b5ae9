/*
 * Holds a day number, a readOneDay flag and a count of watch data days, filled by the
 * three-argument constructor and read back through getters.
 */
package com.evmero.protocol.model.settings;

import java.io.Serializable;

/** A setting sent to the evmero watch. */
public class ReadSleepSetting implements Serializable {
    public ReadSleepSetting() {
    }

    private boolean readOneDay;

    public boolean isReadOneDay() {
        return readOneDay;
    }

    private int watchDataDay;

    public int getWatchDataDay() {
        return watchDataDay;
    }

    private int dayInt;

    public int getDayInt() {
        return dayInt;
    }

    private int watchDataDays;

    /**
     * The last argument is copied into both watchDataDays and watchDataDay, and only watchDataDay
     * has a getter. For example, new ReadSleepSetting(0, true, 3) gives getWatchDataDay() == 3.
     */
    public ReadSleepSetting(int dayInt, boolean readOneDay, int watchDataDays) {
        this.dayInt = dayInt;
        this.readOneDay = readOneDay;
        this.watchDataDays = watchDataDays;
        this.watchDataDay = watchDataDays;
    }
}
