/*
 * One sleep session record: start and end timestamps, total duration, score, time and percentage
 * for each stage (awake, light, deep, REM), a night-sleep flag, a readiness score and a list of
 * stage segments. All fields are public and are filled by whoever builds the bean. Nothing here
 * computes or checks them, so the percentages are not derived from the durations.
 */
package com.zaldevel.ble.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The segment list starts empty rather than null, so toString and loops over it work before any
 * segment is added.
 */
public class SleepBean extends BaseBean {

    //入睡时间戳
    public long startSleepTimestamp;
    //醒来时间戳
    public long endSleepTimestamp;
    //睡眠时长
    public int sleepDuration;
    //睡眠评分
    public int sleepScore;
    //清醒时间
    public int awakeTime;
    //清醒时间百分比
    public int awakeTimePercentage;
    //浅睡时长
    public int lightSleepTime;
    //浅睡时长百分比
    public int lightSleepTimePercentage;
    //深睡时长
    public int deepSleepTime;
    //深睡时长百分比
    public int deepSleepTimePercentage;
    //快速眼睛运动时长
    public int rapidEyeMovementTime;
    //快速眼睛运动时长百分比
    public int rapidEyeMovementTimePercentage;
    //是否是夜间睡眠
    public boolean isNightSleep;
    //睡眠状态记录
    public List<SleepDistributionData> list = new ArrayList<>();
    //睡眠准备度
    public float readinessScore;

    @Override
    public String toString() {
        // The list is printed through each SleepDistributionData's own toString, so one session
        // can produce a long log line.
        return "SleepBean{" +
                "startSleepTimestamp=" + startSleepTimestamp +
                ", endSleepTimestamp=" + endSleepTimestamp +
                ", sleepDuration=" + sleepDuration +
                ", sleepScore=" + sleepScore +
                ", awakeTime=" + awakeTime +
                ", awakeTimePercentage=" + awakeTimePercentage +
                ", lightSleepTime=" + lightSleepTime +
                ", lightSleepTimePercentage=" + lightSleepTimePercentage +
                ", deepSleepTime=" + deepSleepTime +
                ", deepSleepTimePercentage=" + deepSleepTimePercentage +
                ", rapidEyeMovementTime=" + rapidEyeMovementTime +
                ", rapidEyeMovementTimePercentage=" + rapidEyeMovementTimePercentage +
                ", isNightSleep=" + isNightSleep +
                ", list=" + list +
                ", readinessScore=" + readinessScore +
                '}';
    }

    /**
     * One segment of the sleep timeline: when a stage began, how long it lasted and its stage type
     * code. It implements Serializable, which any serialized copy of the enclosing list needs.
     */
    public static class SleepDistributionData implements Serializable {
        //睡眠开始时间戳
        public long startTimestamp;
        //当前睡眠状态持续时长
        public int sleepDuration;
        //睡眠状态类型
        public int sleepDistributionType;

        @Override
        public String toString() {
            return "SleepDistributionData{" +
                    "startTimestamp=" + startTimestamp +
                    ", sleepDuration=" + sleepDuration +
                    ", sleepDistributionType=" + sleepDistributionType +
                    '}';
        }
    }
}
