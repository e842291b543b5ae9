// Stand-in for the CRP watch SDK's CRPHistoryBloodOxygenInfo (com.caltenex.ble, no registry serves it): one blood oxygen reading of the history.
package com.caltenex.ble.conn.bean;

import java.util.Date;

public class CRPHistoryBloodOxygenInfo {
    private Date date;
    private int bo;

    public CRPHistoryBloodOxygenInfo(Date date, int bo) {
        this.date = date;
        this.bo = bo;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getBo() {
        return bo;
    }

    public void setBo(int bo) {
        this.bo = bo;
    }

    @Override
    public String toString() {
        return "CRPHistoryBloodOxygenInfo{" + "date=" + date + ", " + "bo=" + bo + "}";
    }

}
