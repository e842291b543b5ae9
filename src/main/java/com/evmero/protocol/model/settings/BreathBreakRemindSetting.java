/*
 * Describes a reminder window from a start hour and minute to an end hour and minute, with a
 * remind time, a default remind time, a minimum oxygen value and an open status. The class only
 * reads its fields, so an instance from the no-arg constructor returns 0 from each getter.
 */
package com.evmero.protocol.model.settings;

import java.io.Serializable;

/** A setting sent to the evmero watch. */
public class BreathBreakRemindSetting implements Serializable {
    public BreathBreakRemindSetting() {
    }

    private int startHour;

    public int getStartHour() {
        return startHour;
    }

    private int startMinute;

    public int getStartMinute() {
        return startMinute;
    }

    private int endHour;

    public int getEndHour() {
        return endHour;
    }

    private int endMinute;

    public int getEndMinute() {
        return endMinute;
    }

    private int remindTime;

    public int getRemindTime() {
        return remindTime;
    }

    private int minOxygen;

    public int getMinOxygen() {
        return minOxygen;
    }

    private int remindTimeDefault;

    public int getRemindTimeDefault() {
        return remindTimeDefault;
    }

    private int openStatus;

    public int getOpenStatus() {
        return openStatus;
    }
}
