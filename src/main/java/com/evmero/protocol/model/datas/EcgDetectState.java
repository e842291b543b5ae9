/*
 * A live ECG detection state built by the fifteen-argument constructor, which stores its arguments
 * in value0 to value14. The named fields such as dataType, wear and progress are separate, and
 * only pwv has a setter. getDeviceState is the only getter that reads a constructor argument.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EDeviceStatus;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class EcgDetectState implements Serializable {
    public EcgDetectState() {
    }

    private int pwv;

    public void setPwv(int pwv) {
        this.pwv = pwv;
    }

    /**
     * Returns value3, the fourth constructor argument; with the no-argument constructor it is
     * null.
     */
    public EDeviceStatus getDeviceState() {
        return value3;
    }

    private int dataType;

    public int getDataType() {
        return dataType;
    }

    private int wear;

    public int getWear() {
        return wear;
    }

    private int hr2;

    public int getHr2() {
        return hr2;
    }

    private int rr1;

    public int getRr1() {
        return rr1;
    }

    private int hrv;

    public int getHrv() {
        return hrv;
    }

    private int qtc;

    public int getQtc() {
        return qtc;
    }

    private int progress;

    public int getProgress() {
        return progress;
    }

    /**
     * Fields value0 to value14 hold the constructor arguments in order; nothing here reads any of
     * them except value3.
     */
    private int value0;

    private int value1;

    private int value2;

    private EDeviceStatus value3;

    private int value4;

    private int value5;

    private int value6;

    private int value7;

    private int value8;

    private int value9;

    private int value10;

    private int value11;

    private int value12;

    private int value13;

    private int value14;

    /**
     * Example: new EcgDetectState(0, 0, 0, s, ...) makes getDeviceState return s, while
     * getProgress still returns 0.
     */
    public EcgDetectState(int value0, int value1, int value2, EDeviceStatus value3, int value4, int value5, int value6, int value7, int value8, int value9, int value10, int value11, int value12, int value13, int value14) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        this.value10 = value10;
        this.value11 = value11;
        this.value12 = value12;
        this.value13 = value13;
        this.value14 = value14;
    }
}
