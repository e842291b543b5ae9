/*
 * Holds a sedentary reminder setting as public fields: an on/off flag, a start and end time as
 * hour and minute pairs, a second start and end pair for the disturb window, an interval and a
 * step threshold. Each field's getter and setter only read or write it, so nothing keeps hours or
 * minutes in range or the start before the end.
 */
package com.lorretra.sdk_mrd2019.bean.read;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

public class SedentaryInfoBean extends MrdBean {

    /**
     * The flag starts false, so a new bean reads as switched off.
     */
    public boolean turn;
    public int startHour = 0;
    public int startMinute = 0;
    public int endHour = 0;
    public int endMinute = 0;
    /**
     * These are a second set of four values with a Disturb suffix, kept apart from the first pair.
     * Nothing here links the two windows.
     */
    public int startHourDisturb = 0;
    public int startMinuteDisturb = 0;
    public int endHourDisturb = 0;
    public int endMinuteDisturb = 0;
    public int interval = 0;
    /**
     * The name ends in v, and the accessors keep it: getStepThresholdv and setStepThresholdv.
     */
    public int stepThresholdv = 0;


    public boolean isTurn() {
        return turn;
    }

    public void setTurn(boolean turn) {
        this.turn = turn;
    }

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    public int getStartHourDisturb() {
        return startHourDisturb;
    }

    public void setStartHourDisturb(int startHourDisturb) {
        this.startHourDisturb = startHourDisturb;
    }

    public int getStartMinuteDisturb() {
        return startMinuteDisturb;
    }

    public void setStartMinuteDisturb(int startMinuteDisturb) {
        this.startMinuteDisturb = startMinuteDisturb;
    }

    public int getEndHourDisturb() {
        return endHourDisturb;
    }

    public void setEndHourDisturb(int endHourDisturb) {
        this.endHourDisturb = endHourDisturb;
    }

    public int getEndMinuteDisturb() {
        return endMinuteDisturb;
    }

    public void setEndMinuteDisturb(int endMinuteDisturb) {
        this.endMinuteDisturb = endMinuteDisturb;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public int getStepThresholdv() {
        return stepThresholdv;
    }

    public void setStepThresholdv(int stepThresholdv) {
        this.stepThresholdv = stepThresholdv;
    }

}
