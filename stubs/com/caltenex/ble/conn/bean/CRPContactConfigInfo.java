// Stand-in for the CRP watch SDK's CRPContactConfigInfo (com.caltenex.ble, no registry serves it): whether the watch keeps contacts and how many.
package com.caltenex.ble.conn.bean;

public class CRPContactConfigInfo {
    private boolean supported;
    private int count;

    public CRPContactConfigInfo(boolean supported, int count) {
        this.supported = supported;
        this.count = count;
    }

    public boolean isSupported() {
        return supported;
    }

    public void setSupported(boolean supported) {
        this.supported = supported;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return "CRPContactConfigInfo{" + "supported=" + supported + ", " + "count=" + count + "}";
    }

}
