/*
 * Carries the sport status, sport type and start time sent for a ring workout, kept in private
 * fields behind getters and setters.
 */
package com.zaldevel.ble.bean;

import java.io.Serializable;

/**
 * description ： 发送指环运动状态数据
 */
public class SendRingSportStatusBean implements Serializable {

    /**
     * 状态
     */
    private int sportStatus;

    /**
     * 运动类型
     */
    private int sportType;

    /**
     * Kept as a long with no unit attached in this class, so sender and receiver must agree on
     * one.
     */
    private long startTime;


    /**
     * Sport type comes first and status second, the reverse of the field declarations; swapping
     * the two ints still compiles and silently mixes them up.
     */
    public SendRingSportStatusBean(int sportType, int sportStatus, long startTime) {
        this.sportStatus = sportStatus;
        this.sportType = sportType;
        this.startTime = startTime;
    }

    public int getSportStatus() {
        return sportStatus;
    }

    public void setSportStatus(int sportStatus) {
        this.sportStatus = sportStatus;
    }

    public int getSportType() {
        return sportType;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        return "SendRingSportStatusBean{" +
                "sportStatus=" + sportStatus +
                ", sportType=" + sportType +
                ", startTime=" + startTime +
                '}';
    }
}
