/*
 * Holds a time string, a step count and two double amounts, set once by the four-argument
 * constructor and read through getters, with no setters to change them later.
 */
package com.evmero.protocol.model.datas;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class HalfHourSportData implements Serializable {
    public HalfHourSportData() {
    }

    private String time;
    private int stepValue;
    private double calValue;
    private double disValue;

    public String getTime() {
        return time;
    }

    public int getStepValue() {
        return stepValue;
    }

    public double getCalValue() {
        return calValue;
    }

    public double getDisValue() {
        return disValue;
    }

    /**
     * The arguments run time, steps, cal, dis. Because cal and dis are both doubles, swapping them
     * still compiles.
     */
    public HalfHourSportData(String time, int stepValue, double calValue, double disValue) {
        this.time = time;
        this.stepValue = stepValue;
        this.calValue = calValue;
        this.disValue = disValue;
    }
}
