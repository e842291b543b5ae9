/*
 * Mutable holder for drink reminder settings: a switch with a start and end time for reminding, a
 * second switch with its own start and end time for an ignore window, and an interval. Times are
 * kept as plain strings, with no format or ordering check between start and end. The fields are
 * public, so callers can set them directly or through the setters with the same effect. The
 * no-argument constructor leaves both switches false, all four times null and the interval 0.
 */
package com.lorretra.sdk_mrd2019.bean.common;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

/**
 * 饮水提醒 操作对象
 */
public class DrinkReminderBean extends MrdBean {
    public boolean isBootDrink;
    public String  startDrinkTime;
    public String  endDrinkTime;
    public boolean isBootIgnore;
    public String  startIngoreTime;
    public String  endIngoreTime;
    public int     interval;

    public DrinkReminderBean() {
    }

    /**
     * Arguments follow field order: reminder switch, reminder start and end, ignore switch, ignore
     * start and end, then interval.
     */
    public DrinkReminderBean(boolean isBootDrink, String startDrinkTime, String endDrinkTime, boolean isBootIgnore, String startIngoreTime, String endIngoreTime, int interval) {
        this.isBootDrink = isBootDrink;
        this.startDrinkTime = startDrinkTime;
        this.endDrinkTime = endDrinkTime;
        this.isBootIgnore = isBootIgnore;
        this.startIngoreTime = startIngoreTime;
        this.endIngoreTime = endIngoreTime;
        this.interval = interval;
    }

    public String getEndDrinkTime() {
        return endDrinkTime;
    }

    public String getEndIngoreTime() {
        return endIngoreTime;
    }

    public int getInterval() {
        return interval;
    }

    public String getStartDrinkTime() {
        return startDrinkTime;
    }

    public String getStartIngoreTime() {
        return startIngoreTime;
    }

    public boolean isBootDrink() {
        return isBootDrink;
    }

    public boolean isBootIgnore() {
        return isBootIgnore;
    }

    public void setBootDrink(boolean bootDrink) {
        isBootDrink = bootDrink;
    }

    public void setBootIgnore(boolean bootIgnore) {
        isBootIgnore = bootIgnore;
    }

    public void setEndDrinkTime(String endDrinkTime) {
        this.endDrinkTime = endDrinkTime;
    }

    public void setEndIngoreTime(String endIngoreTime) {
        this.endIngoreTime = endIngoreTime;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setStartDrinkTime(String startDrinkTime) {
        this.startDrinkTime = startDrinkTime;
    }

    public void setStartIngoreTime(String startIngoreTime) {
        this.startIngoreTime = startIngoreTime;
    }

}
