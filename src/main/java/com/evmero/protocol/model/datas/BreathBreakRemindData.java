/*
 * Holds the breath-break reminder settings and status. These are a status enum, start and end
 * times as separate hour and minute ints, an operation setting, a remind time and its default, a
 * duration, a minimum oxygen value and an open status. No field is range-checked, so an hour of 25
 * or a minute of 70 is stored as given.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.ESBBRStatus;

public class BreathBreakRemindData {

    // 警示信息状态
    private ESBBRStatus ESBBRStatus;
    // 呼吸间歇性低氧 指令update start hour
    private int startHour;
    // 呼吸间歇性低氧 指令update start minute
    private int startMinute;
    // 呼吸间歇性低氧 指令update end hour
    private int endHour;
    // 呼吸间歇性低氧 指令update end minute
    private int endMinute;
    // 呼吸间歇性低氧 指令update oprate setting
    private int oprateSetting;
    // 呼吸间歇性低氧 指令update remind time
    private int remindTime;
    // 呼吸间歇性低氧 指令update duringTime
    private int duringTime;
    // 呼吸间歇性低氧 指令update remind time default
    private int remindTimeDefault;
    // 呼吸间歇性低氧 指令update min oxygen
    private int minOxygen;
    // 呼吸间歇性低氧 指令update open status
    private int openStatus;

    /**
     * Fills only openStatus, minOxygen and remindTime, and fixes remindTimeDefault to 1 whatever
     * remindTime is. For example, (1, 90, 5) gives openStatus 1, minOxygen 90, remindTime 5 and
     * remindTimeDefault 1, with all four time fields, oprateSetting and duringTime at 0 and the
     * status null.
     */
    public BreathBreakRemindData(int openStatus, int minOxygen, int remindTime) {
        this.openStatus = openStatus;
        this.minOxygen = minOxygen;
        this.remindTime = remindTime;
        this.remindTimeDefault = 1;
    }

    /**
     * Leaves every int at 0 and the status null, so remindTimeDefault here is 0 rather than the 1
     * set by the three-argument constructor.
     */
    public BreathBreakRemindData() {

    }

    public int getDuringTime() {
        return duringTime;
    }

    public ESBBRStatus getESBBRStatus() {
        return ESBBRStatus;
    }

    public int getEndHour() {
        return endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public int getMinOxygen() {
        return minOxygen;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    public int getOprateSetting() {
        return oprateSetting;
    }

    public int getRemindTime() {
        return remindTime;
    }

    public int getRemindTimeDefault() {
        return remindTimeDefault;
    }

    public int getStartHour() {
        return startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public void setDuringTime(int duringTime) {
        this.duringTime = duringTime;
    }

    public void setESBBRStatus(com.evmero.protocol.model.enums.ESBBRStatus ESBBRStatus) {
        this.ESBBRStatus = ESBBRStatus;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    public void setMinOxygen(int minOxygen) {
        this.minOxygen = minOxygen;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public void setOprateSetting(int oprateSetting) {
        this.oprateSetting = oprateSetting;
    }

    public void setRemindTime(int remindTime) {
        this.remindTime = remindTime;
    }

    public void setRemindTimeDefault(int remindTimeDefault) {
        this.remindTimeDefault = remindTimeDefault;
    }

    /**
     * The hour and minute setters store raw ints. Combining start and end into a time window, and
     * checking that start comes before end, is not done in this class.
     */
    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    @Override
    public String toString() {
        // Output is labelled BreathBreakRemindBean rather than with the class name, which matters
        // when searching logs.
        return "BreathBreakRemindBean{" +
                "ESBBRStatus=" + ESBBRStatus +
                "startHour=" + startHour +
                ", startMinute=" + startMinute +
                ", endHour=" + endHour +
                ", endMinute=" + endMinute +
                ", oprateSetting=" + oprateSetting +
                ", remindTime=" + remindTime +
                ", remindTimeDefault=" + remindTimeDefault +
                ", minOxygen=" + minOxygen +
                ", openStatus=" + openStatus +
                '}';
    }
}
