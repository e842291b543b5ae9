/*
 * Pairs a time string with a high and a low int set by the three-argument constructor. With no
 * setters, these values are fixed once built. The no-arg constructor leaves time null and both
 * values 0.
 */
package com.evmero.protocol.model.datas;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class HalfHourBpData implements Serializable {
    public HalfHourBpData() {
    }

    public HalfHourBpData(String time, int highValue, int lowValue) {
        this.time = time;
        this.highValue = highValue;
        this.lowValue = lowValue;
    }

    private String time;

    public String getTime() {
        return time;
    }

    private int highValue;

    public int getHighValue() {
        return highValue;
    }

    private int lowValue;

    public int getLowValue() {
        return lowValue;
    }
}
