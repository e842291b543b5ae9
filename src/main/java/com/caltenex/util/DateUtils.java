package com.caltenex.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the CRP SDK.
 */
public class DateUtils {

    private DateUtils() {
    }

    /** The current time in the given pattern, e.g. "HH" gives the hour. */
    public static String formatNow(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    /** A clock time as minutes of the day. */
    public static int timeOf(int hour, int minute) {
        return hour * 60 + minute;
    }
}
