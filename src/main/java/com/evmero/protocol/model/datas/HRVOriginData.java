/*
 * Holds one page of hrv values with its date and time, and sorts records by date and then by
 * minute of the day. Records filled through setters use mTime and the pack-number fields. Records
 * built by the seven-argument constructor use time and the pager fields instead. compareTo links
 * the two kinds by falling back to time when mTime is null.
 */
package com.evmero.protocol.model.datas;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class HRVOriginData implements Serializable, Comparable<HRVOriginData> {
    public HRVOriginData() {
    }

    private TimeData mTime;

    public TimeData getmTime() {
        return mTime;
    }

    private int hrvValue;

    public int getHrvValue() {
        return hrvValue;
    }

    private String rate;

    public String getRate() {
        return rate;
    }

    private int allCurrentPackNumber;

    public int getAllCurrentPackNumber() {
        return allCurrentPackNumber;
    }

    private int currentPackNumber;

    public int getCurrentPackNumber() {
        return currentPackNumber;
    }

    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setmTime(TimeData mTime) {
        this.mTime = mTime;
    }

    private int tempOne;

    public void setTempOne(int tempOne) {
        this.tempOne = tempOne;
    }

    public void setHrvValue(int hrvValue) {
        this.hrvValue = hrvValue;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setCurrentPackNumber(int currentPackNumber) {
        this.currentPackNumber = currentPackNumber;
    }

    public void setAllCurrentPackNumber(int allCurrentPackNumber) {
        this.allCurrentPackNumber = allCurrentPackNumber;
    }

    private int hrvType;

    public void setHrvType(int hrvType) {
        this.hrvType = hrvType;
    }

    /**
     * time is set only by the seven-argument constructor and has no getter, so getmTime returns
     * null for such records.
     */
    private TimeData time;

    private int currentPager;

    private int allPager;

    private String valueArr;

    private int sportFlag;

    private int hisStep;

    public HRVOriginData(String date, TimeData time, int currentPager, int allPager, String valueArr, int sportFlag, int hisStep) {
        this.date = date;
        this.time = time;
        this.currentPager = currentPager;
        this.allPager = allPager;
        this.valueArr = valueArr;
        this.sportFlag = sportFlag;
        this.hisStep = hisStep;
    }

    /** Records order by day, then by their time of day. */
    @Override
    public int compareTo(HRVOriginData other) {
        // A null date becomes an empty string and sorts before any dated record. Dates compare as
        // strings, so they sort in calendar order only when every part is zero-padded to a fixed
        // width; otherwise "10" sorts before "9".
        String a = getDate() == null ? "" : getDate();
        String b = other.getDate() == null ? "" : other.getDate();
        int byDate = a.compareTo(b);
        if (byDate != 0) {
            return byDate;
        }
        TimeData t1 = getmTime() != null ? getmTime() : time;
        TimeData t2 = other.getmTime() != null ? other.getmTime() : other.time;
        // Each time becomes minutes since midnight: 13:05 gives 785 and 9:50 gives 590, so the
        // 9:50 record comes first. A missing time counts as 0, the same as 00:00, and seconds are
        // ignored.
        int m1 = t1 == null ? 0 : t1.getHour() * 60 + t1.getMinute();
        int m2 = t2 == null ? 0 : t2.getHour() * 60 + t2.getMinute();
        return Integer.compare(m1, m2);
    }
}
