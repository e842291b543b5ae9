package com.bumptech.glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The app's date helpers: the calendar fields of a date, date
 * formatting and parsing, and the device clock's epoch offset.
 */
public final class DateHelpers {
    /** Seconds from 1970-01-01 to 2000-01-01 UTC, where the device clock starts. */
    private static final long DEVICE_EPOCH_SECONDS = 946684800L;

    private DateHelpers() {
    }

    private static int field(Date date, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(field);
    }

    /** Year of the date. */
    public static int year(Date date) {
        return field(date, Calendar.YEAR);
    }

    /** Month of the date, 1 to 12. */
    public static int month(Date date) {
        return field(date, Calendar.MONTH) + 1;
    }

    /** Day of the month. */
    public static int dayOfMonth(Date date) {
        return field(date, Calendar.DAY_OF_MONTH);
    }

    /** Day of the week, Calendar.SUNDAY (1) to Calendar.SATURDAY (7). */
    public static float dayOfWeek(Date date) {
        return field(date, Calendar.DAY_OF_WEEK);
    }

    /** Hour of the day, 0 to 23. */
    public static int hourOfDay(Date date) {
        return field(date, Calendar.HOUR_OF_DAY);
    }

    /** Minute of the hour. */
    public static int minute(Date date) {
        return field(date, Calendar.MINUTE);
    }

    /** Second of the minute. */
    public static int second(Date date) {
        return field(date, Calendar.SECOND);
    }

    /** The date formatted with the pattern. */
    public static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** The text parsed with the pattern, or null when it does not match. */
    public static Date parse(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The time in milliseconds as date and time text. */
    public static String formatDateTime(long millis) {
        return format("yyyy-MM-dd HH:mm:ss", new Date(millis));
    }

    /** Added to the device's seconds to give Unix seconds. */
    public static long deviceEpochOffset() {
        return DEVICE_EPOCH_SECONDS;
    }
}
