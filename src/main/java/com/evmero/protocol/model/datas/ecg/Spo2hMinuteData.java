/*
 * Holds the blood-oxygen part of a five-minute record as six int arrays, each read and written
 * whole through a getter and setter. The arrays are independent: nothing here requires them to
 * share a length or to line up index by index, so any such pairing rests with the code that fills
 * them.
 */
package com.evmero.protocol.model.datas.ecg;

import java.util.Arrays;

public class Spo2hMinuteData {

    /**
     * 血氧值
     */
    private int spo2hValue[];
    /**
     * 呼吸暂停次数
     */
    private int apneaCount[];

    /**
     * 睡眠呼吸暂停结果
     */
    private int apneaResult[];
    /**
     * 缺氧时间
     */
    private int hypoxiaTime[];
    /**
     * 心脏负荷
     */
    private int cardiacLoad[];

    /**
     * This is the only field here without a description. Like the others, it is null until the
     * six-argument constructor or setCheckFlag sets it.
     */
    private int checkFlag[];

    /**
     * Stores each array reference as passed, so the caller and this object share the same arrays
     * afterwards.
     */
    public Spo2hMinuteData(int[] spo2hValue, int[] apneaCount, int[] apneaResult, int[] hypoxiaTime, int[] cardiacLoad, int[] checkFlag) {
        this.spo2hValue = spo2hValue;
        this.apneaCount = apneaCount;
        this.apneaResult = apneaResult;
        this.hypoxiaTime = hypoxiaTime;
        this.cardiacLoad = cardiacLoad;
        this.checkFlag = checkFlag;
    }

    /**
     * Leaves all six arrays null, for filling through setters.
     */
    public Spo2hMinuteData() {
    }

    public int[] getApneaCount() {
        return apneaCount;
    }

    public int[] getApneaResult() {
        return apneaResult;
    }

    public int[] getCardiacLoad() {
        return cardiacLoad;
    }

    public int[] getCheckFlag() {
        return checkFlag;
    }

    public int[] getHypoxiaTime() {
        return hypoxiaTime;
    }

    public int[] getSpo2hValue() {
        return spo2hValue;
    }

    public void setApneaCount(int[] apneaCount) {
        this.apneaCount = apneaCount;
    }

    public void setApneaResult(int[] apneaResult) {
        this.apneaResult = apneaResult;
    }

    public void setCardiacLoad(int[] cardiacLoad) {
        this.cardiacLoad = cardiacLoad;
    }

    public void setCheckFlag(int[] checkFlag) {
        this.checkFlag = checkFlag;
    }

    public void setHypoxiaTime(int[] hypoxiaTime) {
        this.hypoxiaTime = hypoxiaTime;
    }

    public void setSpo2hValue(int[] spo2hValue) {
        this.spo2hValue = spo2hValue;
    }

    @Override
    public String toString() {
        // A null array prints as null through Arrays.toString.
        final StringBuilder sb = new StringBuilder("Spo2hMinuteData{");
        sb.append("spo2hValue=").append(Arrays.toString(spo2hValue));
        sb.append(", apneaCount=").append(Arrays.toString(apneaCount));
        sb.append(", apneaResult=").append(Arrays.toString(apneaResult));
        sb.append(", hypoxiaTime=").append(Arrays.toString(hypoxiaTime));
        sb.append(", cardiacLoad=").append(Arrays.toString(cardiacLoad));
        sb.append(", checkFlag=").append(Arrays.toString(checkFlag));
        sb.append('}');
        return sb.toString();
    }
}
