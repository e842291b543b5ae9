// Stand-in for the CRP watch SDK's CRPHeartRateInfo (com.caltenex.ble, no registry serves it): heart rate values measured at a fixed interval (minutes).
package com.caltenex.ble.conn.bean;

import java.util.List;

public class CRPHeartRateInfo {
    private List<Integer> heartRateList;
    private int timeInterval;

    public CRPHeartRateInfo(List<Integer> heartRateList, int timeInterval) {
        this.heartRateList = heartRateList;
        this.timeInterval = timeInterval;
    }

    public List<Integer> getHeartRateList() {
        return heartRateList;
    }

    public void setHeartRateList(List<Integer> heartRateList) {
        this.heartRateList = heartRateList;
    }

    public int getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }

    @Override
    public String toString() {
        return "CRPHeartRateInfo{" + "heartRateList=" + heartRateList + ", " + "timeInterval=" + timeInterval + "}";
    }

}
