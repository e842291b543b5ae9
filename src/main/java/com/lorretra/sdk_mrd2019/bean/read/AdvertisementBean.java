/*
 * Holds broadcast parameters: an interval and a power level stored as ints with no range check,
 * plus an inquire flag.
 */
package com.lorretra.sdk_mrd2019.bean.read;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

/**
 * 广播参数
 */
public class AdvertisementBean extends MrdBean {
    /**
     * Starts false and changes only through setInquire; interval and power_level start at 0.
     */
    private boolean inquire = false;
    private int     interval;
    private int     power_level;

    public int getInterval() {
        return interval;
    }

    public int getPower_level() {
        return power_level;
    }

    public boolean isInquire() {
        return inquire;
    }

    public void setInquire(boolean inquire) {
        this.inquire = inquire;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setPower_level(int power_level) {
        this.power_level = power_level;
    }
}
