package org.slf4j.helpers;

import java.util.Calendar;
import java.util.Date;

/**
 * Helpers of the app under this obfuscated name: the record time bounds in Unix seconds (the
 * first and last second of the date's day, month and year) and the language code of the locale
 * the app shows, which names the folders of the downloaded policy pages.
 */
public final class f_2 {
    private f_2() {
    }

    private static long seconds(Calendar calendar) {
        return calendar.getTimeInMillis() / 1000;
    }

    private static Calendar startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private static Calendar endOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /** The language code of the locale the app shows, such as "en". */
    public static String d() {
        return kotlinx.coroutines.d0_2.Y().getLanguage();
    }

    /** 00:00:00 of the date's day. */
    public static long i(Date date) {
        return seconds(startOfDay(date));
    }

    /** 23:59:59 of the date's day. */
    public static long c(Date date) {
        return seconds(endOfDay(startOfDay(date)));
    }

    /** 00:00:00 of the first day of the date's month. */
    public static long f(Date date) {
        Calendar calendar = startOfDay(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return seconds(calendar);
    }

    /** 23:59:59 of the last day of the date's month. */
    public static long e(Date date) {
        Calendar calendar = startOfDay(date);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return seconds(endOfDay(calendar));
    }

    /** 00:00:00 of January 1 of the date's year. */
    public static long h(Date date) {
        Calendar calendar = startOfDay(date);
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        return seconds(calendar);
    }

    /** 23:59:59 of December 31 of the date's year. */
    public static long g(Date date) {
        Calendar calendar = startOfDay(date);
        calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_YEAR));
        return seconds(endOfDay(calendar));
    }
}
