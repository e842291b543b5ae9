/*
 * Holds mutable step data and has only the implicit no-arg constructor, so every field starts at 0
 * or null and is filled by setters. Which fields carry meaning depends on what the caller filled:
 * a real-time reading, a history record or a history count. Nothing ties the fields to each other.
 */
package com.lorretra.sdk_mrd2019.bean.read;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

import java.util.Date;

/**
 * Step data from the watch: a real-time reading, a history record or a history count.
 */
public class SportBean extends MrdBean {
    private int hisLength;
    private int hisCount;
    /**
     * The date is held twice, as a Date and as a long. The setters do not keep them in step, so
     * setting one leaves the other unchanged.
     */
    private Date stepDate;
    private long stepDateLong;
    private String stepDay;
    private int stepNum;
    private int stepMileage;
    private int stepCalorie;
    private int stepTime;
    private int stepType;
    /**
     * Kept apart from stepType; the bean stores both as given and does not relate them.
     */
    private int sportMode;

    public int getHisLength() {
        return hisLength;
    }

    public void setHisLength(int hisLength) {
        this.hisLength = hisLength;
    }

    public int getHisCount() {
        return hisCount;
    }

    public void setHisCount(int hisCount) {
        this.hisCount = hisCount;
    }

    public Date getStepDate() {
        return stepDate;
    }

    public void setStepDate(Date stepDate) {
        // Stores the given Date reference itself, so later changes to that Date object show
        // through this bean.
        this.stepDate = stepDate;
    }

    public long getStepDateLong() {
        return stepDateLong;
    }

    public void setStepDateLong(long stepDateLong) {
        this.stepDateLong = stepDateLong;
    }

    public String getStepDay() {
        return stepDay;
    }

    public void setStepDay(String stepDay) {
        this.stepDay = stepDay;
    }

    public int getStepNum() {
        return stepNum;
    }

    public void setStepNum(int stepNum) {
        this.stepNum = stepNum;
    }

    public int getStepMileage() {
        return stepMileage;
    }

    public void setStepMileage(int stepMileage) {
        this.stepMileage = stepMileage;
    }

    public int getStepCalorie() {
        return stepCalorie;
    }

    public void setStepCalorie(int stepCalorie) {
        this.stepCalorie = stepCalorie;
    }

    public int getStepTime() {
        return stepTime;
    }

    public void setStepTime(int stepTime) {
        this.stepTime = stepTime;
    }

    public int getStepType() {
        return stepType;
    }

    public void setStepType(int stepType) {
        this.stepType = stepType;
    }

    public int getSportMode() {
        return sportMode;
    }

    public void setSportMode(int sportMode) {
        this.sportMode = sportMode;
    }
}
