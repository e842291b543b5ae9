/*
 * Holds one alarm as an int time and an on/off flag; the no-arg constructor leaves 0 and false.
 */
package com.evmero.protocol.model.settings;

import java.io.Serializable;

/** A setting sent to the evmero watch. */
public class AlarmSetting implements Serializable {
    public AlarmSetting() {
    }

    private boolean open;

    public boolean isOpen() {
        return open;
    }

    private int alarmTime;

    public int getAlarmTime() {
        return alarmTime;
    }

    private int value0;

    private boolean value1;

    /**
     * value0 becomes the alarm time and value1 the on/off state.
     */
    public AlarmSetting(int value0, boolean value1) {
        this.alarmTime = value0;
        this.open = value1;
    }
}
