/*
 * Holds four int readings and an int array, each with a plain getter and setter that do no checks
 * or conversion. A new instance reads 0 for every int and null for the array.
 */
package com.evmero.protocol.model.datas;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class EcgSingleData implements Serializable {
    public EcgSingleData() {
    }

    private int heart;

    public int getHeart() {
        return heart;
    }

    private int breath;

    public int getBreath() {
        return breath;
    }

    private int hrv;

    public int getHrv() {
        return hrv;
    }

    private int qt;

    public int getQt() {
        return qt;
    }

    /**
     * setOrigin keeps the caller's array itself and getOrigin returns that same array, so a change
     * made through either side shows through the other.
     */
    private int[] origin;

    public int[] getOrigin() {
        return origin;
    }

    public void setOrigin(int[] origin) {
        this.origin = origin;
    }

    public void setHeart(int heart) {
        this.heart = heart;
    }

    public void setBreath(int breath) {
        this.breath = breath;
    }

    public void setHrv(int hrv) {
        this.hrv = hrv;
    }

    public void setQt(int qt) {
        this.qt = qt;
    }
}
