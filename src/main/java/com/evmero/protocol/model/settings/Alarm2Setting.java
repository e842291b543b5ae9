/*
 * Holds one alarm: its id, hour and minute, repeat text, scene, one-off date, on/off state, a
 * Bluetooth address and an mAFlag string. The six-argument constructor writes each time, date and
 * state value into two fields at once, and setOpen keeps the two on/off fields in step, so either
 * field gives the same reading.
 */
package com.evmero.protocol.model.settings;

import java.io.Serializable;

/** A setting sent to the evmero watch. */
public class Alarm2Setting implements Serializable {
    public Alarm2Setting() {
    }

    private int alarmId;

    public int getAlarmId() {
        return alarmId;
    }

    private boolean open;

    /**
     * Writes both open and the public isOpen field; assigning isOpen directly leaves isOpen()
     * still returning the old value of open.
     */
    public void setOpen(boolean open) {
        this.open = open;
        this.isOpen = open;
    }

    private String bluetoothAddress;

    public void setBluetoothAddress(String bluetoothAddress) {
        this.bluetoothAddress = bluetoothAddress;
    }

    public void setAlarmId(int alarmId) {
        this.alarmId = alarmId;
    }

    private String mAFlag;

    public void setMAFlag(String mAFlag) {
        this.mAFlag = mAFlag;
    }

    private String unRepeatDate;

    public String getUnRepeatDate() {
        return unRepeatDate;
    }

    private int alarmHour;

    public int getAlarmHour() {
        return alarmHour;
    }

    private int alarmMinute;

    public int getAlarmMinute() {
        return alarmMinute;
    }

    private int repeatIntStatus;

    public int getRepeatIntStatus() {
        return repeatIntStatus;
    }

    public boolean isOpen;

    private int scene;

    public int getScene() {
        return scene;
    }

    public boolean isOpen() {
        return open;
    }

    private int hour;

    private int minute;

    private String repeat;

    private String date;

    /**
     * hour goes to hour and alarmHour, minute to minute and alarmMinute, and date to date and
     * unRepeatDate; for example (7, 30, ...) makes getAlarmHour() 7 and getAlarmMinute() 30.
     */
    public Alarm2Setting(int hour, int minute, String repeat, int scene, String date, boolean open) {
        this.hour = hour;
        this.alarmHour = hour;
        this.minute = minute;
        this.alarmMinute = minute;
        this.repeat = repeat;
        this.scene = scene;
        this.date = date;
        this.unRepeatDate = date;
        this.open = open;
        this.isOpen = open;
    }

    public String getBluetoothAddress() {
        return bluetoothAddress;
    }
}
