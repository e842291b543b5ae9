/*
 * Carries one timed switch: an EAllSetType kind, a start and an end hour and minute, an operation
 * code and an open state. The seven-argument constructor fixes every value, and the class only
 * reads them afterwards; the no-arg constructor leaves type null and every number 0.
 */
package com.evmero.protocol.model.settings;

import com.evmero.protocol.model.enums.EAllSetType;

import java.io.Serializable;

/** A setting sent to the evmero watch. */
public class AllSetSetting implements Serializable {
    public AllSetSetting() {
    }

    /**
     * Arguments come as type, start, end, operation, state, an order that differs from the fields
     * below, so two swapped int arguments still compile.
     */
    public AllSetSetting(EAllSetType type, int startHour, int startMinute, int endHour, int endMinute, int oprate, int openState) {
        this.type = type;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.oprate = oprate;
        this.openState = openState;
    }

    private EAllSetType type;

    public EAllSetType getType() {
        return type;
    }

    private int oprate;

    public int getOprate() {
        return oprate;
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

    private int openState;

    public int getOpenState() {
        return openState;
    }
}
