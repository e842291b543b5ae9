// Stand-in for the CRP watch SDK's CRPContactConfigInfo (com.caltenex.ble, no registry serves it): whether the watch keeps contacts, how many,
// and the size of the contact pictures it takes (0 = none).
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

    private int width;
    private int height;

    public CRPContactConfigInfo(boolean supported, int count, int width, int height) {
        this(supported, count);
        this.width = width;
        this.height = height;
    }

    /** Width of a contact picture on the watch, 0 when it shows none. */
    public int getWidth() {
        return width;
    }

    /** Height of a contact picture on the watch, 0 when it shows none. */
    public int getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return "CRPContactConfigInfo{" + "supported=" + supported + ", " + "count=" + count + "}";
    }

}
