/*
 * Holds one slot of readings read from the watch in pages. The nine-argument constructor sets the
 * date, pages, time, high and low values, rate and steps that the getters return. The
 * fourteen-argument constructor sets only value0 to value13, which no method here reads. Setters
 * cover a second date and time, package numbers, sport, wear, cal, dis and the drink parts.
 * calcType, calValue, disValue and the drink parts are protected, so subclasses can use them
 * directly.
 */
package com.evmero.protocol.model.datas;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class OriginData implements Serializable {
    public OriginData() {
    }

    protected int calcType;

    public void setCalcType(int calcType) {
        this.calcType = calcType;
    }

    /**
     * allPackage and packageNumber are set through setters and are kept apart from allPage and
     * curPage, which only the constructor sets.
     */
    private int allPackage;

    public void setAllPackage(int allPackage) {
        this.allPackage = allPackage;
    }

    private int packageNumber;

    public void setPackageNumber(int packageNumber) {
        this.packageNumber = packageNumber;
    }

    public int getAllPackage() {
        return allPackage;
    }

    public int getPackageNumber() {
        return packageNumber;
    }

    /**
     * date and mTime are separate from todayDate and curTime, so setDate never changes what
     * getTodayDate returns, and the reverse also holds.
     */
    private String date;

    public String getDate() {
        return date;
    }

    private TimeData mTime;

    public TimeData getmTime() {
        return mTime;
    }

    private String todayDate;

    private int allPage;

    private int curPage;

    private TimeData curTime;

    private int bp_h;

    private int hr;

    private int steps;

    private int bp_l;

    /**
     * diastolic is set by the constructor, but no getter returns it; getLowValue returns bp_l
     * instead.
     */
    private int diastolic;

    /**
     * The parameters run bp_h, hr, steps, bp_l, with the high and low values split apart. Because
     * all are ints, a misplaced argument compiles and lands in the wrong getter.
     */
    public OriginData(String todayDate, int allPage, int curPage, TimeData curTime, int bp_h, int hr, int steps, int bp_l, int diastolic) {
        this.todayDate = todayDate;
        this.allPage = allPage;
        this.curPage = curPage;
        this.curTime = curTime;
        this.bp_h = bp_h;
        this.hr = hr;
        this.steps = steps;
        this.bp_l = bp_l;
        this.diastolic = diastolic;
    }

    /**
     * value0 to value13 have no accessors. A record built this way therefore returns 0 or null
     * from getRateValue, getStepValue, getHighValue, getLowValue, getTodayDate and getCurTime.
     */
    private String value0;

    private int value1;

    private int value2;

    private TimeData value3;

    private int value4;

    private int value5;

    private int value6;

    private int value7;

    private int value8;

    private int value9;

    private int value10;

    private int value11;

    private double value12;

    private double value13;

    public OriginData(String value0, int value1, int value2, TimeData value3, int value4, int value5, int value6, int value7, int value8, int value9, int value10, int value11, double value12, double value13) {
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
    }

    protected double calValue;

    public double getCalValue() {
        return calValue;
    }

    public void setCalValue(double calValue) {
        this.calValue = calValue;
    }

    public String getTodayDate() {
        return todayDate;
    }

    public TimeData getCurTime() {
        return curTime;
    }

    /**
     * The rate, step, high and low getters read hr, steps, bp_h and bp_l. setStepValue,
     * setHighValue and setLowValue write those same fields and overwrite what the constructor
     * gave.
     */
    public int getRateValue() {
        return hr;
    }

    public int getStepValue() {
        return steps;
    }

    public int getHighValue() {
        return bp_h;
    }

    public int getLowValue() {
        return bp_l;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setmTime(TimeData mTime) {
        this.mTime = mTime;
    }

    private int sportValue;
    private int wear;
    protected double disValue;

    public int getSportValue() {
        return sportValue;
    }

    public void setSportValue(int sportValue) {
        this.sportValue = sportValue;
    }

    public void setStepValue(int stepValue) {
        this.steps = stepValue;
    }

    public int getWear() {
        return wear;
    }

    public void setWear(int wear) {
        this.wear = wear;
    }

    public double getDisValue() {
        return disValue;
    }

    public void setDisValue(double disValue) {
        this.disValue = disValue;
    }

    public void setHighValue(int highValue) {
        this.bp_h = highValue;
    }

    public void setLowValue(int lowValue) {
        this.bp_l = lowValue;
    }

    /** The two parts of the drink record of the slot, as the watch sends them. */
    protected String drinkPartOne;
    protected String drinkPartTwo;

    public String getDrinkPartOne() {
        return drinkPartOne;
    }

    public void setDrinkPartOne(String drinkPartOne) {
        this.drinkPartOne = drinkPartOne;
    }

    public String getDrinkPartTwo() {
        return drinkPartTwo;
    }

    public void setDrinkPartTwo(String drinkPartTwo) {
        this.drinkPartTwo = drinkPartTwo;
    }
}
