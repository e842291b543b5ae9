// Stand-in for the CRP watch SDK's CRPHistoryBloodPressureInfo (com.caltenex.ble, no registry serves it): one blood pressure reading of the history.
package com.caltenex.ble.conn.bean;

import java.util.Date;

public class CRPHistoryBloodPressureInfo {
    private Date date;
    private int sbp;
    private int dbp;

    public CRPHistoryBloodPressureInfo(Date date, int sbp, int dbp) {
        this.date = date;
        this.sbp = sbp;
        this.dbp = dbp;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getSbp() {
        return sbp;
    }

    public void setSbp(int sbp) {
        this.sbp = sbp;
    }

    public int getDbp() {
        return dbp;
    }

    public void setDbp(int dbp) {
        this.dbp = dbp;
    }

    @Override
    public String toString() {
        return "CRPHistoryBloodPressureInfo{" + "date=" + date + ", " + "sbp=" + sbp + ", " + "dbp=" + dbp + "}";
    }

}
