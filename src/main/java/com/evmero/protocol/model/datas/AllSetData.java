/*
 * One setting record of an EAllSetType, with start and end hour and minute, an open value, an
 * EAllSetStatus and an extra int. Its values come only from the eight-argument constructor.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EAllSetStatus;
import com.evmero.protocol.model.enums.EAllSetType;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class AllSetData implements Serializable {
    public AllSetData() {
    }

    /**
     * Mirrors open: the constructor writes the same argument into both fields, and the no-argument
     * constructor leaves both at zero.
     */
    private int isOpen;

    public int getIsOpen() {
        return isOpen;
    }

    private EAllSetType type;

    private int startH;

    private int startM;

    private int endH;

    private int endM;

    private int open;

    private EAllSetStatus status;

    private int other;

    public AllSetData(EAllSetType type, int startH, int startM, int endH, int endM, int open, EAllSetStatus status, int other) {
        this.type = type;
        this.startH = startH;
        this.startM = startM;
        this.endH = endH;
        this.endM = endM;
        this.open = open;
        this.isOpen = open;
        this.status = status;
        this.other = other;
    }
}
