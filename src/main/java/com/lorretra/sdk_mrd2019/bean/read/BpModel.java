/*
 * Holds one blood-pressure reading as plain fields, built either all at once by the full
 * constructor or field by field through the setters. Every setter stores its value as given, with
 * no range checks.
 */
package com.lorretra.sdk_mrd2019.bean.read;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

/**
 * A blood-pressure reading: date and day text, history length and count, high and low pressure
 * and heart rate.
 */
public class BpModel extends MrdBean {
    private String bpDate;
    private String bpDay;
    private int bpLength;
    private int bpCount;
    private int bpHp;
    private int bpLp;
    private int bpHr;

    /**
     * Leaves the text fields null and every number 0 until setters fill them.
     */
    public BpModel() {
    }

    /**
     * The arguments run date, day, length, count, high, low and heart rate. The last five are all
     * int, so swapping the two pressures compiles without complaint.
     */
    public BpModel(String bpDate, String bpDay, int bpLength, int bpCount, int bpHp, int bpLp, int bpHr) {
        this.bpDate = bpDate;
        this.bpDay = bpDay;
        this.bpLength = bpLength;
        this.bpCount = bpCount;
        this.bpHp = bpHp;
        this.bpLp = bpLp;
        this.bpHr = bpHr;
    }

    public String getBpDate() {
        return bpDate;
    }

    public void setBpDate(String bpDate) {
        this.bpDate = bpDate;
    }

    public String getBpDay() {
        return bpDay;
    }

    public void setBpDay(String bpDay) {
        this.bpDay = bpDay;
    }

    public int getBpLength() {
        return bpLength;
    }

    public void setBpLength(int bpLength) {
        this.bpLength = bpLength;
    }

    public int getBpCount() {
        return bpCount;
    }

    public void setBpCount(int bpCount) {
        this.bpCount = bpCount;
    }

    public int getBpHp() {
        return bpHp;
    }

    public void setBpHp(int bpHp) {
        this.bpHp = bpHp;
    }

    public int getBpLp() {
        return bpLp;
    }

    public void setBpLp(int bpLp) {
        this.bpLp = bpLp;
    }

    public int getBpHr() {
        return bpHr;
    }

    public void setBpHr(int bpHr) {
        this.bpHr = bpHr;
    }
}
