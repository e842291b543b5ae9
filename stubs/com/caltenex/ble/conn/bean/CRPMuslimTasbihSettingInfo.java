// Stand-in for the CRP watch SDK's CRPMuslimTasbihSettingInfo (com.caltenex.ble, no registry serves it): the tasbih reminder of the watch.
package com.caltenex.ble.conn.bean;

public class CRPMuslimTasbihSettingInfo {
    private boolean enable;
    private byte startHour;
    private byte startMinutes;
    private byte endHour;
    private byte endMinutes;
    private byte interval;
    private byte repeatMode;

    public CRPMuslimTasbihSettingInfo() {
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public byte getStartHour() {
        return startHour;
    }

    public void setStartHour(byte startHour) {
        this.startHour = startHour;
    }

    public byte getStartMinutes() {
        return startMinutes;
    }

    public void setStartMinutes(byte startMinutes) {
        this.startMinutes = startMinutes;
    }

    public byte getEndHour() {
        return endHour;
    }

    public void setEndHour(byte endHour) {
        this.endHour = endHour;
    }

    public byte getEndMinutes() {
        return endMinutes;
    }

    public void setEndMinutes(byte endMinutes) {
        this.endMinutes = endMinutes;
    }

    public byte getInterval() {
        return interval;
    }

    public void setInterval(byte interval) {
        this.interval = interval;
    }

    public byte getRepeatMode() {
        return repeatMode;
    }

    public void setRepeatMode(byte repeatMode) {
        this.repeatMode = repeatMode;
    }

    @Override
    public String toString() {
        return "CRPMuslimTasbihSettingInfo{" + "enable=" + enable + ", " + "startHour=" + startHour + ", " + "startMinutes=" + startMinutes + ", " + "endHour=" + endHour + ", " + "endMinutes=" + endMinutes + ", " + "interval=" + interval + ", " + "repeatMode=" + repeatMode + "}";
    }

}
