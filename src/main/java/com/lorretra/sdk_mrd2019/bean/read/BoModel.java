/*
 * Holds one blood-oxygen reading as plain fields, built either all at once by the full constructor
 * or field by field through the setters. No setter checks its value. The accessors are spelled
 * getbo… and setbo… as written.
 */
package com.lorretra.sdk_mrd2019.bean.read;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

/**
 * A blood-oxygen reading: date and day text, history length and count, and the rate as text
 * ("97.5").
 */
public class BoModel extends MrdBean {
    private String boDate;
    private String boDay;
    private int boLength;
    private int boCount;
    /**
     * The rate is kept as text, for example "97.5", so callers parse it themselves when they need
     * a number.
     */
    private String boRate;

    /**
     * Leaves the text fields null and the counts 0 until setters fill them.
     */
    public BoModel() {
    }

    public BoModel(String boDate, String boDay, int boLength, int boCount, String boRate) {
        this.boDate = boDate;
        this.boDay = boDay;
        this.boLength = boLength;
        this.boCount = boCount;
        this.boRate = boRate;
    }

    public String getboDate() {
        return boDate;
    }

    public void setboDate(String boDate) {
        this.boDate = boDate;
    }

    public String getboDay() {
        return boDay;
    }

    public void setboDay(String boDay) {
        this.boDay = boDay;
    }

    public int getboLength() {
        return boLength;
    }

    public void setboLength(int boLength) {
        this.boLength = boLength;
    }

    public int getboCount() {
        return boCount;
    }

    public void setboCount(int boCount) {
        this.boCount = boCount;
    }

    public String getboRate() {
        return boRate;
    }

    public void setboRate(String boRate) {
        this.boRate = boRate;
    }
}
