// Stand-in for the CRP watch SDK's CRPHistoryBreathRateInfo (com.caltenex.ble, no registry serves it): one breath rate reading of the history.
package com.caltenex.ble.conn.bean;

import java.util.Date;

public class CRPHistoryBreathRateInfo {
    private Date date;
    private int breathRate;

    public CRPHistoryBreathRateInfo(Date date, int breathRate) {
        this.date = date;
        this.breathRate = breathRate;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getBreathRate() {
        return breathRate;
    }

    public void setBreathRate(int breathRate) {
        this.breathRate = breathRate;
    }

    @Override
    public String toString() {
        return "CRPHistoryBreathRateInfo{" + "date=" + date + ", " + "breathRate=" + breathRate + "}";
    }

}
