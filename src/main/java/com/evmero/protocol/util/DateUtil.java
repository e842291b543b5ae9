package com.evmero.protocol.util;

import com.evmero.protocol.model.datas.TimeData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Date helpers of the evmero SDK; dates as text are "yyyy-MM-dd", date-times "yyyy-MM-dd HH:mm[:ss]". */
public final class DateUtil {
    private DateUtil() {
    }

    private static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date);
    }

    /** The date offset days from today (negative for the past). */
    public static String getDateOffset(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return format(c.getTime());
    }

    public static String getDateByOffset(int offset) {
        return getDateOffset(offset);
    }

    public static String getOffsetDate(int offset) {
        return getDateOffset(offset);
    }

    public static String getDate(int offset) {
        return getDateOffset(offset);
    }

    public static String getToday() {
        return getDateOffset(0);
    }

    public static String getCurrentDate() {
        return getDateOffset(0);
    }

    public static String getYesterday() {
        return getDateOffset(-1);
    }

    public static String getDayBeforeYesterday() {
        return getDateOffset(-2);
    }

    /** "yyyy-MM-dd" (time part ignored) to a TimeData at midnight; null when it does not parse. */
    public static TimeData parseDate(String date) {
        if (date == null) {
            return null;
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            sdf.setLenient(false);
            Calendar c = Calendar.getInstance();
            c.setTime(sdf.parse(date.trim().length() > 10 ? date.trim().substring(0, 10) : date.trim()));
            return new TimeData(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        } catch (ParseException e) {
            return null;
        }
    }

    public static TimeData toTimeData(String date) {
        return parseDate(date);
    }

    /** Days from date2 to date1 (positive when date1 is later); 0 when either does not parse. */
    public static int compareDate(String date1, String date2) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            long d = sdf.parse(date1).getTime() - sdf.parse(date2).getTime();
            return (int) Math.round(d / 86400000.0);
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** A real calendar date (year >= 2000 and within each month's days) and a valid clock time. */
    public static boolean isValidDate(TimeData time) {
        if (time == null || time.getYear() < 2000 || time.getMonth() < 1 || time.getMonth() > 12 || time.getDay() < 1) {
            return false;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(time.getYear(), time.getMonth() - 1, 1);
        return time.getDay() <= c.getActualMaximum(Calendar.DAY_OF_MONTH) && isValidTime(time);
    }

    /** Month 1-12, day 1-31, hour 0-23, minute and second 0-59. */
    public static boolean isValidTime(TimeData time) {
        return time != null && time.getMonth() >= 1 && time.getMonth() <= 12 && time.getDay() >= 1 && time.getDay() <= 31
                && time.getHour() >= 0 && time.getHour() <= 23 && time.getMinute() >= 0 && time.getMinute() <= 59
                && time.getSecond() >= 0 && time.getSecond() <= 59;
    }

    /** "yyyy-MM-dd HH:mm" or "yyyy-MM-dd HH:mm:ss" naming a real moment. */
    public static boolean isValidDateTime(String text) {
        if (text == null) {
            return false;
        }
        String pattern = text.trim().length() > 16 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd HH:mm";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.ENGLISH);
        sdf.setLenient(false);
        try {
            sdf.parse(text.trim());
            return true;
        } catch (ParseException e) {
            return false;
        }
    }
}
