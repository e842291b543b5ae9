// Stand-in for the CRP watch SDK's CRPTimingStressInfo (com.caltenex.ble, no registry serves it): the timed stress values of one day, one per half hour.
package com.caltenex.ble.conn.bean;

import com.caltenex.ble.conn.type.CRPStressDate;
import java.util.Date;
import java.util.List;

public class CRPTimingStressInfo {
    private CRPStressDate date;
    private List<Integer> list;

    public CRPTimingStressInfo(CRPStressDate date, List<Integer> list) {
        this.date = date;
        this.list = list;
    }

    public CRPStressDate getDate() {
        return date;
    }

    public void setDate(CRPStressDate date) {
        this.date = date;
    }

    public List<Integer> getList() {
        return list;
    }

    public void setList(List<Integer> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "CRPTimingStressInfo{" + "date=" + date + ", " + "list=" + list + "}";
    }

}
