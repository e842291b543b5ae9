// Stand-in for the CRP watch SDK's CRPNewDrinkWaterPeriodInfo (com.caltenex.ble, no registry serves it): the drink water reminder of newer watches.
package com.caltenex.ble.conn.bean;

public class CRPNewDrinkWaterPeriodInfo {
    private boolean enable;
    private int startHour;
    private int startMinutes;
    private int count;
    private int period;

    public CRPNewDrinkWaterPeriodInfo() {
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getStartMinutes() {
        return startMinutes;
    }

    public void setStartMinutes(int startMinutes) {
        this.startMinutes = startMinutes;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    @Override
    public String toString() {
        return "CRPNewDrinkWaterPeriodInfo{" + "enable=" + enable + ", " + "startHour=" + startHour + ", " + "startMinutes=" + startMinutes + ", " + "count=" + count + ", " + "period=" + period + "}";
    }

}
