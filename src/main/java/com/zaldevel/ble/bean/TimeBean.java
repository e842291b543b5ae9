/*
 * Holds six plain date-and-time ints, filled either field by field or copied from a protobuf
 * SETime, and prints all six for logs.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.CommonProtos;

import java.io.Serializable;

/** A date and time of day as the ZH watch sends it (events, exams). */
public class TimeBean implements Serializable {
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;

    public TimeBean() {
    }

    public TimeBean(int year, int month, int day, int hour, int minute, int second) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    /**
     * Copies the six SETime getters in order, year to second, through the full constructor; no
     * range check or conversion is made, so a month or hour is kept exactly as the watch sent it.
     */
    public TimeBean(CommonProtos.SETime seTime) {
        this(seTime.getYear(), seTime.getMonth(), seTime.getDay(), seTime.getHour(), seTime.getMinute(), seTime.getSecond());
    }

    @Override
    public String toString() {
        return "TimeBean{year=" + year + ", month=" + month + ", day=" + day + ", hour=" + hour
                + ", minute=" + minute + ", second=" + second + "}";
    }
}
