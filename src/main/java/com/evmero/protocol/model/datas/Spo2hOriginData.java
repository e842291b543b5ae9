/*
 * Holds one blood-oxygen sample from the watch's stored history: date and time, oxygen, heart,
 * sport, step and breathing values, apnea and hypoxia results, and which packet of how many it
 * arrived in. It can be filled in three ways: the no-argument constructor with setters, a
 * five-argument form, or a sixteen-argument form. Both multi-argument forms copy only the date,
 * the time and the two packet counts into the fields the getters read; every other argument goes
 * into a field no getter reads, so getOxygenValue and the like stay 0 unless their setters run.
 */
package com.evmero.protocol.model.datas;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class Spo2hOriginData implements Serializable {
    public Spo2hOriginData() {
    }

    private TimeData mTime;

    public TimeData getmTime() {
        return mTime;
    }

    private int oxygenValue;

    public int getOxygenValue() {
        return oxygenValue;
    }

    private int temp1;

    public int getTemp1() {
        return temp1;
    }

    private int cardiacLoad;

    public int getCardiacLoad() {
        return cardiacLoad;
    }

    private int sportValue;

    public int getSportValue() {
        return sportValue;
    }

    private int respirationRate;

    public int getRespirationRate() {
        return respirationRate;
    }

    private int hypoxiaTime;

    public int getHypoxiaTime() {
        return hypoxiaTime;
    }

    private int apneaResult;

    public int getApneaResult() {
        return apneaResult;
    }

    private int isHypoxia;

    public int getIsHypoxia() {
        return isHypoxia;
    }

    private String date;

    public void setDate(String date) {
        this.date = date;
    }

    public void setmTime(TimeData mTime) {
        this.mTime = mTime;
    }

    public void setOxygenValue(int oxygenValue) {
        this.oxygenValue = oxygenValue;
    }

    private int heartValue;

    public void setHeartValue(int heartValue) {
        this.heartValue = heartValue;
    }

    public void setSportValue(int sportValue) {
        this.sportValue = sportValue;
    }

    public void setApneaResult(int apneaResult) {
        this.apneaResult = apneaResult;
    }

    public void setIsHypoxia(int isHypoxia) {
        this.isHypoxia = isHypoxia;
    }

    public void setHypoxiaTime(int hypoxiaTime) {
        this.hypoxiaTime = hypoxiaTime;
    }

    private int hypopnea;

    public void setHypopnea(int hypopnea) {
        this.hypopnea = hypopnea;
    }

    public void setCardiacLoad(int cardiacLoad) {
        this.cardiacLoad = cardiacLoad;
    }

    private int hRVariation;

    public void sethRVariation(int hRVariation) {
        this.hRVariation = hRVariation;
    }

    private int stepValue;

    public void setStepValue(int stepValue) {
        this.stepValue = stepValue;
    }

    public void setRespirationRate(int respirationRate) {
        this.respirationRate = respirationRate;
    }

    public void setTemp1(int temp1) {
        this.temp1 = temp1;
    }

    /**
     * Total packets in the transfer; together with currentPackNumber it places this sample within
     * it, for example packet 3 of 10.
     */
    private int allPackNumner;

    public int getAllPackNumner() {
        return allPackNumner;
    }

    private int currentPackNumber;

    public int getCurrentPackNumber() {
        return currentPackNumber;
    }

    public String getDate() {
        return date;
    }

    /**
     * Fields of the five-argument form, kept as passed; date, mTime and the two packet counts
     * mirror them.
     */
    private String dateForDb;

    private TimeData timeData;

    private int avg;

    private int allPager;

    private int currentPager;

    /**
     * Example: with allPager 10 and currentPager 3, getAllPackNumner returns 10 and
     * getCurrentPackNumber returns 3, while avg sits only in its own field, so getOxygenValue
     * still returns 0.
     */
    public Spo2hOriginData(String dateForDb, TimeData timeData, int avg, int allPager, int currentPager) {
        this.dateForDb = dateForDb;
        this.timeData = timeData;
        this.avg = avg;
        this.allPager = allPager;
        this.currentPager = currentPager;
        this.date = dateForDb;
        this.mTime = timeData;
        this.allPackNumner = allPager;
        this.currentPackNumber = currentPager;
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

    private int value11;

    private int value12;

    private int value13;

    private int value14;

    private int value15;

    /**
     * Positional form: value0 becomes the date, value1 the time, value14 the packet total and
     * value15 the current packet; value2 to value13 are kept only in their own fields, so none of
     * the named getters reflects them.
     */
    public Spo2hOriginData(String value0, TimeData value1, int value2, int value3, int value4, int value5, int value6, int value7, int value8, int value9, int value10, int value11, int value12, int value13, int value14, int value15) {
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
        this.date = value0;
        this.mTime = value1;
        this.allPackNumner = value14;
        this.currentPackNumber = value15;
    }
}
