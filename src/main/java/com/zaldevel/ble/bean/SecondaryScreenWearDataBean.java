/*
 * Copies sport data that the wearable sends to the secondary-screen app out of an SEWearSportData
 * protobuf message into plain public fields. Heart rate and calories are always read. Steps,
 * distance, start timestamp and sport level are read only when the message carries them, so
 * missing values stay 0.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.SportingProtos;

import java.io.Serializable;

/**
 * description ：设备向副屏APP发送运动数据保存到数据类
 */
public class SecondaryScreenWearDataBean implements Serializable {

    //心率
    public int heartRate;
    //卡路里
    public int calories;
    //步数
    public int steps;
    //距离
    public int distance;
    //当前开始计时的时间戳
    public int sportTimestamp;
    //运动大级别
    public int sportLevel;

    public SecondaryScreenWearDataBean(SportingProtos.SEWearSportData seWearSportData) {
        this.heartRate = seWearSportData.getHeartRate();
        this.calories = seWearSportData.getCalories();
        // Each has-check leaves the field at 0 when the device left it out. sportLevel is stored
        // as the enum's wire number through getNumber, so later comparisons must use those
        // integers rather than the enum.
        if (seWearSportData.hasSteps()) {
            this.steps = seWearSportData.getSteps();
        }
        if (seWearSportData.hasDistance()) {
            this.distance = seWearSportData.getDistance();
        }
        if (seWearSportData.hasSportTimestamp()) {
            this.sportTimestamp = seWearSportData.getSportTimestamp();
        }
        if (seWearSportData.hasSportLevel()) {
            this.sportLevel = seWearSportData.getSportLevel().getNumber();
        }
    }

    @Override
    public String toString() {
        return "SecondaryScreenWearDataBean{" +
                "heartRate=" + heartRate +
                ", calories=" + calories +
                ", steps=" + steps +
                ", distance=" + distance +
                ", sportTimestamp=" + sportTimestamp +
                ", sportLevel=" + sportLevel +
                '}';
    }
}
