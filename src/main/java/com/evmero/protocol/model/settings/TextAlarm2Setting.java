/*
 * Extends Alarm2Setting with its own address, id, hour, minute, repeat status, scene, non-repeat
 * date, open flag, content and mAFlag fields. Each has a getter and a setter, except
 * repeatIntStatus, which has only a getter. Only setOpen passes its value on to the superclass;
 * every other setter writes just the field declared here.
 */
package com.evmero.protocol.model.settings;

import java.io.Serializable;

/** A setting sent to the evmero watch. */
public class TextAlarm2Setting extends Alarm2Setting implements Serializable {
    public TextAlarm2Setting() {
    }

    private String bluetoothAddress;

    public String getBluetoothAddress() {
        return bluetoothAddress;
    }

    private int alarmId;

    public int getAlarmId() {
        return alarmId;
    }

    private int alarmHour;

    public int getAlarmHour() {
        return alarmHour;
    }

    private int alarmMinute;

    public int getAlarmMinute() {
        return alarmMinute;
    }

    private String repeatStatus;

    public String getRepeatStatus() {
        return repeatStatus;
    }

    private int scene;

    public int getScene() {
        return scene;
    }

    private String unRepeatDate;

    public String getUnRepeatDate() {
        return unRepeatDate;
    }

    private boolean open;

    public boolean isOpen() {
        return open;
    }

    private String content;

    public String getContent() {
        return content;
    }

    public void setBluetoothAddress(String bluetoothAddress) {
        this.bluetoothAddress = bluetoothAddress;
    }

    private String mAFlag;

    public void setMAFlag(String mAFlag) {
        this.mAFlag = mAFlag;
    }

    public void setAlarmId(int alarmId) {
        this.alarmId = alarmId;
    }

    public void setAlarmHour(int alarmHour) {
        this.alarmHour = alarmHour;
    }

    public void setAlarmMinute(int alarmMinute) {
        this.alarmMinute = alarmMinute;
    }

    public void setRepeatStatus(String repeatStatus) {
        this.repeatStatus = repeatStatus;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public void setUnRepeatDate(String unRepeatDate) {
        this.unRepeatDate = unRepeatDate;
    }

    /**
     * Writes the flag to three places: the superclass through super.setOpen, the private open that
     * isOpen() returns, and the public isOpen field. After this call, all three hold the same
     * value.
     */
    public void setOpen(boolean open) {
        super.setOpen(open);
        this.open = open;
        this.isOpen = open;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMAFlag() {
        return mAFlag;
    }

    /**
     * This public field shares its name with the isOpen() method, and Java keeps the two apart.
     * Assigning the field directly changes neither open nor the superclass, so use setOpen to keep
     * the three in step.
     */
    public boolean isOpen;

    private int repeatIntStatus;

    public int getRepeatIntStatus() {
        return repeatIntStatus;
    }

    /**
     * The byte overloads widen their argument with sign extension, so a byte above 127 is stored
     * as a negative number: setAlarmHour((byte) 0xC8) stores -56, not 200. The int overloads store
     * the value as given.
     */
    public void setAlarmHour(byte alarmHour) {
        this.alarmHour = alarmHour;
    }

    public void setAlarmMinute(byte alarmMinute) {
        this.alarmMinute = alarmMinute;
    }

    public void setAlarmId(byte alarmId) {
        this.alarmId = alarmId;
    }
}
