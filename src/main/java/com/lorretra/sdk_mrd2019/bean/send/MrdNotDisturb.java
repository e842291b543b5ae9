/*
 * Holds a do-not-disturb window as one switch plus start and end times, and is built in one call
 * or through setters.
 */
package com.lorretra.sdk_mrd2019.bean.send;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

public class MrdNotDisturb extends MrdBean {
    private boolean onOff;//开关
    /**
     * Both times are free-form strings with no parsing or format check here, and the no-arg
     * constructor leaves them null.
     */
    private String startTime;//开始时间
    private String endTime;//结束时间

    public MrdNotDisturb() {
    }

    public MrdNotDisturb(boolean onOff, String startTime, String endTime) {
        this.onOff = onOff;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public boolean isOnOff() {
        return onOff;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setOnOff(boolean onOff) {
        this.onOff = onOff;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
