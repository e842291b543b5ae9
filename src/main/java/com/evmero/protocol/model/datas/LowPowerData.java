/*
 * Holds hour, min and sec ints, a minForLocation value, three axis ints and an angle, all fixed by
 * the eight-argument constructor with no accessors.
 */
package com.evmero.protocol.model.datas;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class LowPowerData implements Serializable {
    public LowPowerData() {
    }

    private int minForLocation;

    private int min;

    private int hour;

    private int sec;

    private int x;

    private int y;

    private int z;

    private int angle;

    /**
     * The arguments run minForLocation, min, hour, sec, with minute before hour. Since all are
     * ints, a wrong order still compiles and silently swaps the values.
     */
    public LowPowerData(int minForLocation, int min, int hour, int sec, int x, int y, int z, int angle) {
        this.minForLocation = minForLocation;
        this.min = min;
        this.hour = hour;
        this.sec = sec;
        this.x = x;
        this.y = y;
        this.z = z;
        this.angle = angle;
    }
}
