// Stand-in for the CRP watch SDK's CRPSedentaryReminderPeriodInfo (com.caltenex.ble, no registry serves it): the sedentary reminder window, period (minutes) and step threshold.
package com.caltenex.ble.conn.bean;

public class CRPSedentaryReminderPeriodInfo {
    private byte period;
    private byte steps;
    private byte startHour;
    private byte endHour;

    public CRPSedentaryReminderPeriodInfo() {
    }

    public byte getPeriod() {
        return period;
    }

    public void setPeriod(byte period) {
        this.period = period;
    }

    public byte getSteps() {
        return steps;
    }

    public void setSteps(byte steps) {
        this.steps = steps;
    }

    public byte getStartHour() {
        return startHour;
    }

    public void setStartHour(byte startHour) {
        this.startHour = startHour;
    }

    public byte getEndHour() {
        return endHour;
    }

    public void setEndHour(byte endHour) {
        this.endHour = endHour;
    }

    @Override
    public String toString() {
        return "CRPSedentaryReminderPeriodInfo{" + "period=" + period + ", " + "steps=" + steps + ", " + "startHour=" + startHour + ", " + "endHour=" + endHour + "}";
    }

}
