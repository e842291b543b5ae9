package com.evmero.protocol.model.settings;

import com.evmero.protocol.model.enums.EAllSetType;

import java.io.Serializable;

/** A setting sent to the evmero watch. */
public class AllSetSetting implements Serializable {
    public AllSetSetting() {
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
