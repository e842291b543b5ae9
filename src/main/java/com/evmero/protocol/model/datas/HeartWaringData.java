/*
 * Holds a status, an on/off flag and a high and a low int, all written through setters. Only
 * isOpen reads anything back, and nothing checks that heartLow stays below heartHigh.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EHeartWaringStatus;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class HeartWaringData implements Serializable {
    public HeartWaringData() {
    }

    private EHeartWaringStatus status;

    public void setStatus(EHeartWaringStatus status) {
        this.status = status;
    }

    private boolean open;

    public void setOpen(boolean open) {
        this.open = open;
    }

    private int heartHigh;

    public void setHeartHigh(int heartHigh) {
        this.heartHigh = heartHigh;
    }

    private int heartLow;

    public void setHeartLow(int heartLow) {
        this.heartLow = heartLow;
    }

    public boolean isOpen() {
        return open;
    }
}
