/*
 * Holds one heart-rate reading that cannot be changed once built. The only constructor sets every
 * field and there are no setters, so a changed value needs a new instance.
 */
package com.lorretra.sdk_mrd2019.bean.read;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

/**
 * A heart-rate reading: date and day text, history length and count, and the rate.
 */
public class HeartModel extends MrdBean {
    private String heartDate;
    private String heartDay;
    private int heartLength;
    private int heartNum;
    private int heartRate;

    /**
     * The three trailing int arguments run length, count, then rate; the compiler cannot catch a
     * mix-up.
     */
    public HeartModel(String heartDate, String heartDay, int heartLength, int heartNum, int heartRate) {
        this.heartDate = heartDate;
        this.heartDay = heartDay;
        this.heartLength = heartLength;
        this.heartNum = heartNum;
        this.heartRate = heartRate;
    }

    public String getHeartDate() {
        return heartDate;
    }

    public String getHeartDay() {
        return heartDay;
    }

    public int getHeartLength() {
        return heartLength;
    }

    public int getHeartNum() {
        return heartNum;
    }

    public int getHeartRate() {
        return heartRate;
    }
}
