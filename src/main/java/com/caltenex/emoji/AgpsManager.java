package com.caltenex.emoji;

import java.util.Calendar;

/**
 * Clock readings of the CRP SDK.
 */
public class AgpsManager {

    private AgpsManager() {
    }

    /** The hour of the day (0-23) in the default time zone. */
    public static int getHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }
}
