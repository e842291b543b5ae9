// Stand-in for the CRP watch SDK's CRPSupportWorldClockInfo (com.caltenex.ble, no registry serves it): how many world clocks the watch keeps.
package com.caltenex.ble.conn.bean;

public class CRPSupportWorldClockInfo {
    private int maxCount;

    public CRPSupportWorldClockInfo(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public String toString() {
        return "CRPSupportWorldClockInfo{" + "maxCount=" + maxCount + "}";
    }

}
