/*
 * Gathers what is recorded for one five-minute slot: a TimeData stamp, a SportFiveMinuteData
 * record, int arrays for sleep, rate, heart, breath and bp, a glucose value, HRV and SpO2
 * sub-records, and a BloodComponent. An instance is either built whole through the ten-argument
 * constructor or created empty and filled through setters. sleepSport and bloodComposition can
 * only be filled the second way. Every array and sub-record is held by reference, so the getters
 * hand back the very objects that were passed in.
 */
package com.evmero.protocol.model.datas.ecg;

import com.evmero.protocol.model.datas.BloodComponent;
import com.evmero.protocol.model.datas.TimeData;

import java.util.Arrays;

public class FiveMinuteData {
    private TimeData timeBean;
    /**
     * 运动、步数、里程、卡路里
     */
    private SportFiveMinuteData sportFiveMinuteData;
    /**
     * 睡眠状态
     */
    private int sleep[];
    /**
     * 心率
     */
    private int rate[];
    /**
     * 心脏负荷
     */
    private int heart[];
    /**
     * 呼吸率
     */
    private int breath[];
    /**
     * 血压 高低压
     */
    private int bp[];
    /**
     * 血糖
     */
    int bloodGlucose;

    /**
     * This is not a constructor argument, so it stays null unless setSleepSport is called.
     */
    private int[] sleepSport;

    private HRVFiveMinuteData hrvFiveMinuteData;

    private Spo2hMinuteData spo2HMinuteData;

    /**
     * Like bloodGlucose, this field is package-private, so classes in this package can write it
     * without the setter. Neither constructor assigns it, so it stays null until set.
     */
    BloodComponent bloodComposition;


    /**
     * bloodGlucose is taken eighth, between bp and the HRV record, though it is assigned last; the
     * assignment order has no effect. No array length or null check is made, so a caller may pass
     * null for any part it lacks.
     */
    public FiveMinuteData(TimeData timeBean, SportFiveMinuteData sportFiveMinuteData, int[] sleep, int[] rate, int[] heart, int[] breath, int[] bp, int bloodGlucose, HRVFiveMinuteData hrvFiveMinuteData, Spo2hMinuteData spo2HMinuteData) {
        this.timeBean = timeBean;
        this.sportFiveMinuteData = sportFiveMinuteData;
        this.sleep = sleep;
        this.rate = rate;
        this.heart = heart;
        this.breath = breath;
        this.bp = bp;
        this.hrvFiveMinuteData = hrvFiveMinuteData;
        this.spo2HMinuteData = spo2HMinuteData;
        this.bloodGlucose = bloodGlucose;
    }

    /**
     * Leaves every reference null and bloodGlucose 0, for callers that fill the record through
     * setters.
     */
    public FiveMinuteData() {
    }

    public BloodComponent getBloodComposition() {
        return bloodComposition;
    }

    public int getBloodGlucose() {
        return bloodGlucose;
    }

    public int[] getBp() {
        return bp;
    }

    public int[] getBreath() {
        return breath;
    }

    public int[] getHeart() {
        return heart;
    }

    public HRVFiveMinuteData getHrvFiveMinuteData() {
        return hrvFiveMinuteData;
    }

    /**
     * Returns the stored array itself, so writing into it changes this record too.
     */
    public int[] getRate() {
        return rate;
    }

    public int[] getSleep() {
        return sleep;
    }

    public int[] getSleepSport() {
        return sleepSport;
    }

    public Spo2hMinuteData getSpo2HMinuteData() {
        return spo2HMinuteData;
    }

    public SportFiveMinuteData getSportFiveMinuteData() {
        return sportFiveMinuteData;
    }

    public TimeData getTimeBean() {
        return timeBean;
    }

    public void setBloodComposition(BloodComponent bloodComposition) {
        this.bloodComposition = bloodComposition;
    }

    public void setBloodGlucose(int bloodGlucose) {
        this.bloodGlucose = bloodGlucose;
    }

    public void setBp(int[] bp) {
        this.bp = bp;
    }

    public void setBreath(int[] breath) {
        this.breath = breath;
    }

    public void setHeart(int[] heart) {
        this.heart = heart;
    }

    public void setHrvFiveMinuteData(HRVFiveMinuteData hrvFiveMinuteData) {
        this.hrvFiveMinuteData = hrvFiveMinuteData;
    }

    public void setRate(int[] rate) {
        this.rate = rate;
    }

    public void setSleep(int[] sleep) {
        this.sleep = sleep;
    }

    public void setSleepSport(int[] sleepSport) {
        this.sleepSport = sleepSport;
    }

    public void setSpo2HMinuteData(Spo2hMinuteData spo2HMinuteData) {
        this.spo2HMinuteData = spo2HMinuteData;
    }

    public void setSportFiveMinuteData(SportFiveMinuteData sportFiveMinuteData) {
        this.sportFiveMinuteData = sportFiveMinuteData;
    }

    public void setTimeBean(TimeData timeBean) {
        this.timeBean = timeBean;
    }

    @Override
    public String toString() {
        // Arrays.toString prints null for a missing array, and nested records use their own
        // toString, so a partly filled instance can still be logged.
        final StringBuilder sb = new StringBuilder("FiveMinuteData{");
        sb.append("timeBean=").append(timeBean);
        sb.append(", sportFiveMinuteData=").append(sportFiveMinuteData);
        sb.append(", sleep=").append(Arrays.toString(sleep));
        sb.append(", rate=").append(Arrays.toString(rate));
        sb.append(", heart=").append(Arrays.toString(heart));
        sb.append(", breath=").append(Arrays.toString(breath));
        sb.append(", bp=").append(Arrays.toString(bp));
        sb.append(", bloodGlucose=").append(bloodGlucose);
        sb.append(", sleepSport=").append(Arrays.toString(sleepSport));
        sb.append(", hrvFiveMinuteData=").append(hrvFiveMinuteData);
        sb.append(", spo2HMinuteData=").append(spo2HMinuteData);
        sb.append(", bloodComposition=").append(bloodComposition);
        sb.append('}');
        return sb.toString();
    }
}
