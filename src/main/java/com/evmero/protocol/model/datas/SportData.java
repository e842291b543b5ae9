/*
 * Holds the activity totals the watch reports: step count, distance, calories, a calculation type
 * and one three-axis accelerometer sample. A parser sets each field through its setter; only
 * steps, distance and calories can be read back.
 */
package com.evmero.protocol.model.datas;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class SportData implements Serializable {
    public SportData() {
    }

    private int step;

    public void setStep(int step) {
        this.step = step;
    }

    private double dis;

    public void setDis(double dis) {
        this.dis = dis;
    }

    private double kcal;

    public void setKcal(double kcal) {
        this.kcal = kcal;
    }

    private int calcType;

    public void setCalcType(int calcType) {
        this.calcType = calcType;
    }

    /**
     * Raw signed 16-bit axis readings, stored without any scaling.
     */
    private short triaxialX;

    public void setTriaxialX(short triaxialX) {
        this.triaxialX = triaxialX;
    }

    private short triaxialY;

    public void setTriaxialY(short triaxialY) {
        this.triaxialY = triaxialY;
    }

    private short triaxialZ;

    public void setTriaxialZ(short triaxialZ) {
        this.triaxialZ = triaxialZ;
    }

    public double getDis() {
        return dis;
    }

    public double getKcal() {
        return kcal;
    }

    public int getStep() {
        return step;
    }
}
