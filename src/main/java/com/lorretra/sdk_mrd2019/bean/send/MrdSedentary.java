// Stand-in for the MRD watch SDK's sedentary-reminder bean (not in the tree): the switch, the lunch
// break switch and its window, the active window ("HH:mm") and the reminder interval in minutes.
package com.lorretra.sdk_mrd2019.bean.send;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

public class MrdSedentary extends MrdBean {
    private boolean onOff;
    private boolean lunchBreak;
    private String breakStartTime;
    private String breakEndTime;
    private String startTime;
    private String endTime;
    private int interval;

    public MrdSedentary(boolean onOff, boolean lunchBreak, String breakStartTime, String breakEndTime, String startTime, String endTime, int interval) {
        this.onOff = onOff;
        this.lunchBreak = lunchBreak;
        this.breakStartTime = breakStartTime;
        this.breakEndTime = breakEndTime;
        this.startTime = startTime;
        this.endTime = endTime;
        this.interval = interval;
    }

    public boolean isOnOff() {
        return onOff;
    }

    public boolean isLunchBreak() {
        return lunchBreak;
    }

    public String getBreakStartTime() {
        return breakStartTime;
    }

    public String getBreakEndTime() {
        return breakEndTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getInterval() {
        return interval;
    }
}
