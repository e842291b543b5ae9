package com.evmero.protocol.model.datas;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class SportModelOriginHeadData implements Serializable {
    public SportModelOriginHeadData() {
    }

    private boolean hasGpsInfo;

    public void setHasGpsInfo(boolean hasGpsInfo) {
        this.hasGpsInfo = hasGpsInfo;
    }

    private int startTime;

    public int getStartTime() {
        return startTime;
    }

    private int stopTime;

    public int getStopTime() {
        return stopTime;
    }

    private int averRate;

    public void setAverRate(int averRate) {
        this.averRate = averRate;
    }

    private int oxsporttimes;

    public void setOxsporttimes(int oxsporttimes) {
        this.oxsporttimes = oxsporttimes;
    }

    private int crc;

    public int getCrc() {
        return crc;
    }

    private String value0;

    private TimeData value1;

    private TimeData value2;

    private int value3;

    private int value4;

    private int value5;

    private double value6;

    private double value7;

    private int value8;

    private int value9;

    private int value10;

    private int value11;

    private int value12;

    private int value13;

    private int value14;

    private int value15;

    public SportModelOriginHeadData(String value0, TimeData value1, TimeData value2, int value3, int value4, int value5, double value6, int value7, int value8, int value9, int value10, int value11, int value12, int value13, int value14, int value15) {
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
        this.value15 = value15;
    }

    public SportModelOriginHeadData(String value0, TimeData value1, TimeData value2, int value3, int value4, int value5, double value6, double value7, int value8, int value9, int value10, int value11, int value12, int value13, int value14, int value15) {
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
        this.value15 = value15;
    }
}
