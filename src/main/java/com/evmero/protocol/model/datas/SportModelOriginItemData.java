/*
 * Holds one record from a sport-mode session: a rate, GPS latitude and longitude arrays with
 * signal values, per-point sport states and a GPS flag, plus eleven positional values. The
 * positional constructor fills only value0 to value10 and leaves the arrays null and the flag
 * false until their setters run.
 */
package com.evmero.protocol.model.datas;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class SportModelOriginItemData implements Serializable {
    public SportModelOriginItemData() {
    }

    private int rate;

    public int getRate() {
        return rate;
    }

    /**
     * The arrays are stored as passed, not copied, so a caller that reuses or changes an array
     * also changes this record.
     */
    private double[] latArray;

    public void setLatArray(double[] latArray) {
        this.latArray = latArray;
    }

    private double[] lngArray;

    public void setLngArray(double[] lngArray) {
        this.lngArray = lngArray;
    }

    private int[] signalArray;

    public void setSignalArray(int[] signalArray) {
        this.signalArray = signalArray;
    }

    private int[] sportStateArray;

    public void setSportStateArray(int[] sportStateArray) {
        this.sportStateArray = sportStateArray;
    }

    private boolean hasGpsInfo;

    public void setHasGpsInfo(boolean hasGpsInfo) {
        this.hasGpsInfo = hasGpsInfo;
    }

    private String value0;

    private TimeData value1;

    private int value2;

    private int value3;

    private int value4;

    private int value5;

    private int value6;

    private int value7;

    private int value8;

    private int value9;

    private int value10;

    public SportModelOriginItemData(String value0, TimeData value1, int value2, int value3, int value4, int value5, int value6, int value7, int value8, int value9, int value10) {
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
    }
}
