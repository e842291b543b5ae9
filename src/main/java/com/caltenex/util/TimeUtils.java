package com.caltenex.util;

import java.util.Calendar;

/**
 * Day and half-hour slot helpers of the CRP SDK.
 */
public class TimeUtils {
    private static final int SLOT_MINUTES = 30;

    private TimeUtils() {
    }

    /** Local midnight of today plus dayOffset days, in milliseconds (-1 is yesterday). */
    public static long dayStartMillis(int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
        return calendar.getTimeInMillis();
    }

    /** Half-hour slots of today that have fully passed; 10 at 05:00 and 05:29. */
    public static int currentSlotCount() {
        Calendar calendar = Calendar.getInstance();
        return (calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)) / SLOT_MINUTES;
    }
}
