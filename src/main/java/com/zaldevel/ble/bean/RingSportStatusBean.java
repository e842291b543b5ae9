/*
 * Captures the ring's current sport state from SERingSportStatusData: unsynced and in-progress
 * flags, and status, end reason and start result as enum numbers. It also keeps the sport type,
 * start time and duration.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.SportingProtos;

import java.io.Serializable;

public class RingSportStatusBean implements Serializable {
    // 是否有未同步的运动
    public boolean isSportNoSync;
    public boolean isSporting;
    /**
     * Numeric value of the sport end status enum.
     */
    public int endReason;
    // 当前运动状态
    public int sportStatus;
    // 当前运动类型
    public int sportType;

    // 运动开始结果
    public int startResult;
    // 当前运动开始时间
    public long startTime;
    // 当前运动持续时间
    public int duration;

    /**
     * Makes no has-checks, unlike the other beans, so a missing field takes its getter's protobuf
     * default. The three enum fields are stored through getNumber().
     */
    public RingSportStatusBean(SportingProtos.SERingSportStatusData sportStatus) {
        this.isSportNoSync = sportStatus.getIsSportNoSync();
        this.isSporting = sportStatus.getIsSportIng();
        this.endReason = sportStatus.getSportEndStatus().getNumber();
        this.sportStatus = sportStatus.getSportStatus().getNumber();
        this.startResult = sportStatus.getSportStartStatus().getNumber();
        this.sportType = sportStatus.getStartsportType();
        this.startTime = sportStatus.getStartsportStarttime();
        this.duration = sportStatus.getStartsportDuration();
    }

    public RingSportStatusBean() {
    }

    @Override
    public String toString() {
        return "RingSportStatusBean{" +
                "isSportNoSync=" + isSportNoSync +
                ", isSporting=" + isSporting +
                ", endReason=" + endReason +
                ", sportStatus=" + sportStatus +
                ", sportType=" + sportType +
                ", startTime=" + startTime +
                ", duration=" + duration +
                '}';
    }
}
