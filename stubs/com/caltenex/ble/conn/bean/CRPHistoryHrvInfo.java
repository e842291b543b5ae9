// Stand-in for the CRP watch SDK's CRPHistoryHrvInfo (com.caltenex.ble, no registry serves it): one heart rate variability reading of the history.
package com.caltenex.ble.conn.bean;

import java.util.Date;

public class CRPHistoryHrvInfo {
    private Date date;
    private int hrv;

    public CRPHistoryHrvInfo(Date date, int hrv) {
        this.date = date;
        this.hrv = hrv;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getHrv() {
        return hrv;
    }

    public void setHrv(int hrv) {
        this.hrv = hrv;
    }

    @Override
    public String toString() {
        return "CRPHistoryHrvInfo{" + "date=" + date + ", " + "hrv=" + hrv + "}";
    }

}
