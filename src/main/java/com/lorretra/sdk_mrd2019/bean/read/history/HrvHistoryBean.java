/*
 * Holds one reading with its date and time split into separate int fields, plus dataNum and index,
 * which per their comments give how many records one reply returns and this record's position.
 * Each setter returns this, so a parser can fill a record in one chain such as
 * setIndex(0).setHrv(40).
 */
package com.lorretra.sdk_mrd2019.bean.read.history;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

public class HrvHistoryBean extends MrdBean {

    //一次返回多少条数据
    private int dataNum;
    //数据位置
    private int index;
    /**
     * The date and time parts are plain ints that no setter range-checks, so a month of 13 is
     * stored exactly as given.
     */
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int second;
    private int hrv;

    public int getDataNum() {
        return dataNum;
    }

    public int getDay() {
        return day;
    }

    public int getHour() {
        return hour;
    }

    public int getHrv() {
        return hrv;
    }

    public int getIndex() {
        return index;
    }

    public int getMinute() {
        return minute;
    }

    public int getMonth() {
        return month;
    }

    public int getSecond() {
        return second;
    }

    public int getYear() {
        return year;
    }

    /**
     * Returns this instead of void, which is what lets the setters be chained; every setter in the
     * class follows this pattern.
     */
    public HrvHistoryBean setDataNum(int dataNum) {
        this.dataNum = dataNum;
        return this;
    }

    public HrvHistoryBean setDay(int day) {
        this.day = day;
        return this;
    }

    public HrvHistoryBean setHour(int hour) {
        this.hour = hour;
        return this;
    }

    public HrvHistoryBean setHrv(int hrv) {
        this.hrv = hrv;
        return this;
    }

    public HrvHistoryBean setIndex(int index) {
        this.index = index;
        return this;
    }

    public HrvHistoryBean setMinute(int minute) {
        this.minute = minute;
        return this;
    }

    public HrvHistoryBean setMonth(int month) {
        this.month = month;
        return this;
    }

    public HrvHistoryBean setSecond(int second) {
        this.second = second;
        return this;
    }

    public HrvHistoryBean setYear(int year) {
        this.year = year;
        return this;
    }
}
