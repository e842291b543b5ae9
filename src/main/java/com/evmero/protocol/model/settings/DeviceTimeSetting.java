/*
 * Holds a time to set on the watch as year, month, day, hour, minute and second, with an optional
 * ETimeMode. Values are stored as passed, with no range or calendar check.
 */
package com.evmero.protocol.model.settings;

import com.evmero.protocol.model.enums.ETimeMode;

import java.io.Serializable;

/** A setting sent to the evmero watch. */
public class DeviceTimeSetting implements Serializable {
    public DeviceTimeSetting() {
    }

    private int year;

    public int getYear() {
        return year;
    }

    private int month;

    public int getMonth() {
        return month;
    }

    private int day;

    public int getDay() {
        return day;
    }

    private int hour;

    public int getHour() {
        return hour;
    }

    private int minute;

    public int getMinute() {
        return minute;
    }

    private int second;

    public int getSecond() {
        return second;
    }

    private ETimeMode eTimeMode;

    public ETimeMode geteTimeMode() {
        return eTimeMode;
    }

    private int date;

    /**
     * The date argument is stored twice, in date and in day, and getDay returns it, so date 15
     * gives getDay() 15. This constructor leaves eTimeMode null.
     */
    public DeviceTimeSetting(int year, int month, int date, int hour, int minute, int second) {
        this.year = year;
        this.month = month;
        this.date = date;
        this.day = date;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    public DeviceTimeSetting(int year, int month, int date, int hour, int minute, int second, ETimeMode eTimeMode) {
        // Delegating first makes both constructors fill the time fields the same way; only then is
        // the mode added.
        this(year, month, date, hour, minute, second);
        this.eTimeMode = eTimeMode;
    }
}
