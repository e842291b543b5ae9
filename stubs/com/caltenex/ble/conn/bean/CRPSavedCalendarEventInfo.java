// Stand-in for the CRP watch SDK's CRPSavedCalendarEventInfo (com.caltenex.ble, no registry serves it): the id and time of a calendar event stored on the watch.
package com.caltenex.ble.conn.bean;

public class CRPSavedCalendarEventInfo {
    private int id;
    private long time;

    public CRPSavedCalendarEventInfo(int id, long time) {
        this.id = id;
        this.time = time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "CRPSavedCalendarEventInfo{" + "id=" + id + ", " + "time=" + time + "}";
    }

}
