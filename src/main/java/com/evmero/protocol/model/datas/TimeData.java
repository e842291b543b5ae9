/*
 * Stores a watch date and time as plain int fields and formats them into storage strings.
 * Constructors chain toward the six-field form, and the shorter forms pass 0 for the second; only
 * the seven-field form, setCurrentTime and setWeekDay set the week day. The format methods build
 * on each other: getClock and getDateForDb feed getDateAndClockForDb, which in turn feeds the
 * seconds form and toString.
 */
package com.evmero.protocol.model.datas;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Locale;

/**
 * A date and clock time as the evmero watch sends it (year, month 1-12, day, hour, minute, second,
 * week day). toString gives "TimeData [yyyy-MM-dd HH:mm:ss]", which callers parse back.
 */
public class TimeData implements Serializable {
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int second;
    private int weekDay;

    public TimeData() {
    }

    /**
     * Sets only the clock: year, month and day stay 0, so getDateForDb gives "0000-00-00".
     */
    public TimeData(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    /** A time within the current year: month, day, hour, minute (the 5-minute data header). */
    public TimeData(int month, int day, int hour, int minute) {
        // The year is read from the phone's clock when this runs, so a record the watch dated late
        // in December but read in early January gets the new year.
        this(getSysYear(), month, day, hour, minute, 0);
    }

    public TimeData(int year, int month, int day, int hour, int minute) {
        this(year, month, day, hour, minute, 0);
    }

    public TimeData(int year, int month, int day, int hour, int minute, int second) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    public TimeData(int year, int month, int day, int hour, int minute, int second, int weekDay) {
        this(year, month, day, hour, minute, second);
        this.weekDay = weekDay;
    }

    /** Sets every field from the phone's clock now. */
    public void setCurrentTime() {
        // A single Calendar snapshot feeds every field, so they agree; separate getSys calls could
        // fall on either side of a minute change.
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        // Calendar months run from 0 to 11; adding 1 keeps this class's 1-12 range.
        month = c.get(Calendar.MONTH) + 1;
        day = c.get(Calendar.DAY_OF_MONTH);
        hour = c.get(Calendar.HOUR_OF_DAY);
        minute = c.get(Calendar.MINUTE);
        second = c.get(Calendar.SECOND);
        // Calendar's DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday).
        weekDay = c.get(Calendar.DAY_OF_WEEK);
    }

    public static int getSysYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getSysMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getSysDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static int getSysHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static int getSysMiute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    /** "yyyy-MM-dd". */
    public String getDateForDb() {
        // Locale.ENGLISH keeps ASCII digits whatever the phone's locale; for example, year 7,
        // month 3 and day 9 give "0007-03-09".
        return String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month, day);
    }

    /** "yyyy-MM-dd HH:mm". */
    public String getDateAndClockForDb() {
        return getDateForDb() + " " + getClock();
    }

    /** "yyyy-MM-dd HH:mm:ss". */
    public String getDateAndClockForSleepSecond() {
        // Appends the zero-padded second to the minute form; for example, hour 8, minute 5 and
        // second 3 end in "08:05:03".
        return getDateAndClockForDb() + String.format(Locale.ENGLISH, ":%02d", second);
    }

    /** "HH:mm". */
    public String getClock() {
        return String.format(Locale.ENGLISH, "%02d:%02d", hour, minute);
    }

    /** Minutes since midnight. */
    public int getHMValue() {
        // Example: 13:45 gives 13*60+45 = 825. The date is ignored, so the same clock time on
        // different days gives the same value.
        return hour * 60 + minute;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public int getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(int weekDay) {
        this.weekDay = weekDay;
    }

    @Override
    public String toString() {
        return "TimeData [" + getDateAndClockForSleepSecond() + "]";
    }
}
