/*
 * Pairs a time string with one rate value, set by the two-argument constructor and read through
 * getters. The no-arg constructor leaves time null and the rate 0.
 */
package com.evmero.protocol.model.datas;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class HalfHourRateData implements Serializable {
    public HalfHourRateData() {
    }

    public HalfHourRateData(String time, int rateValue) {
        this.time = time;
        this.rateValue = rateValue;
    }

    private String time;

    public String getTime() {
        return time;
    }

    private int rateValue;

    public int getRateValue() {
        return rateValue;
    }
}
