// Stand-in for the CRP watch SDK's CRPBreathRateInfo (com.caltenex.ble, no registry serves it): the timed breath rate values of one day.
package com.caltenex.ble.conn.bean;

import com.caltenex.ble.conn.type.CRPHistoryDay;
import java.util.List;

public class CRPBreathRateInfo {
    private CRPHistoryDay day;
    private List<Integer> list;

    public CRPBreathRateInfo(CRPHistoryDay day, List<Integer> list) {
        this.day = day;
        this.list = list;
    }

    public CRPHistoryDay getDay() {
        return day;
    }

    public void setDay(CRPHistoryDay day) {
        this.day = day;
    }

    public List<Integer> getList() {
        return list;
    }

    public void setList(List<Integer> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "CRPBreathRateInfo{" + "day=" + day + ", " + "list=" + list + "}";
    }

}
