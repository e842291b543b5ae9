// Stand-in for the CRP watch SDK's CRPHistoryTrainingInfo (com.caltenex.ble, no registry serves it): the index entry of one stored training.
package com.caltenex.ble.conn.bean;

public class CRPHistoryTrainingInfo {
    private int id;
    private long startTime;

    public CRPHistoryTrainingInfo(int id, long startTime) {
        this.id = id;
        this.startTime = startTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        return "CRPHistoryTrainingInfo{" + "id=" + id + ", " + "startTime=" + startTime + "}";
    }

}
