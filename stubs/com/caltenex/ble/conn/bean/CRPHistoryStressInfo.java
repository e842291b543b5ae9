// Stand-in for the CRP watch SDK's CRPHistoryStressInfo (com.caltenex.ble, no registry serves it): one stress reading of the history.
package com.caltenex.ble.conn.bean;

import java.util.Date;

public class CRPHistoryStressInfo {
    private Date date;
    private int stress;

    public CRPHistoryStressInfo(Date date, int stress) {
        this.date = date;
        this.stress = stress;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getStress() {
        return stress;
    }

    public void setStress(int stress) {
        this.stress = stress;
    }

    @Override
    public String toString() {
        return "CRPHistoryStressInfo{" + "date=" + date + ", " + "stress=" + stress + "}";
    }

}
