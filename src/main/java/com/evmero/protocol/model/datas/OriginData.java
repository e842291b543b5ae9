package com.evmero.protocol.model.datas;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class OriginData implements Serializable {
    public OriginData() {
    }

    private int calcType;

    public void setCalcType(int calcType) {
        this.calcType = calcType;
    }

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

    private int date;

    public int getDate() {
        return date;
    }

    private int mTime;

    public int getmTime() {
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

    private int diastolic;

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
}
