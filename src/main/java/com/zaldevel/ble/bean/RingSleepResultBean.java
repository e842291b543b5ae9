/*
 * Converts a SERingSleepResultData protobuf message into a sleep summary: a presence flag, entry
 * and exit times, durations, efficiency, score and per-stage totals. Two nested types hold the
 * per-segment stage distribution and the movement records, each built from one list entry. The
 * main constructor copies the scalar fields first, then walks both repeated lists by index and
 * wraps each entry.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.FitnessProtos;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RingSleepResultBean extends BaseBean {
    // 是否存在睡眠
    public boolean isExistSleep;
    // 睡眠进入时间
    public int entryTime;
    // 睡眠结束时间
    public int exitTime;
    // 睡眠时长
    public int sleepDuration;
    // 在床时间
    public int timeInBedTime;
    // 入睡时长
    public int sleepLatency;
    // 睡眠效率
    public int sleepEfficiency;
    // 睡眠评分
    public int sleepScore;
    // 清醒时长
    public int awakeTime;
    // 浅睡时长
    public int lightSleepTime;
    // 深睡时长
    public int deepSleepTime;
    // 快速眼动时长
    public int rapidEyeMovementTime;
    // 睡眠分布数据
    public List<SleepDistribution> sleepDistributionData;
    // 翻身数据
    public List<SleepMovementsData> sleepMovementsData;


    /**
     * One stage segment: its start time, its length, and its stage type stored as the enum's
     * number.
     */
    public static class SleepDistribution implements Serializable {
        /**
         * Leaves all three fields at 0, so no stage type is assigned.
         */
        public SleepDistribution() {

        }
        // 睡眠开始时间
        public int startTimestamp;
        // 持续时长
        public int sleepDuration;
        // 睡眠分布类型
        public int sleepDistributionType;

        /**
         * The type is set only when present; otherwise it stays 0, as an absent start or duration
         * does. Storing getNumber() keeps the wire value as an int, so callers compare against
         * numbers rather than enum constants.
         */
        public SleepDistribution(FitnessProtos.SERingSleepResultData.SESleepDistributionData seSleepDistributionData) {
            this.startTimestamp = seSleepDistributionData.hasStartTimestamp() ? seSleepDistributionData.getStartTimestamp() : 0;
            this.sleepDuration = seSleepDistributionData.hasSleepDuration() ? seSleepDistributionData.getSleepDuration() : 0;
            if (seSleepDistributionData.hasSleepDistributionType()) this.sleepDistributionType = seSleepDistributionData.getSleepDistributionType().getNumber();
        }

        @Override
        public String toString() {
            return "SleepDistribution{" +
                    "startTimestamp=" + startTimestamp +
                    ", sleepDuration=" + sleepDuration +
                    ", sleepDistributionType=" + sleepDistributionType +
                    '}';
        }
    }

    /**
     * Movement record with the same layout as SleepDistribution, but with a movement type instead
     * of a stage type. It has no no-argument constructor and does not implement Serializable.
     */
    public static class SleepMovementsData {
        public int startTimestamp;
        public int sleepDuration;
        public int sleepMovementsType;


        /**
         * Follows the same rule as SleepDistribution: start and duration fall back to 0, and the
         * type stays 0 unless the field is present.
         */
        public SleepMovementsData(FitnessProtos.SERingSleepResultData.SESleepMovementsData seSleepMovementsData) {
            this.startTimestamp = seSleepMovementsData.hasStartTimestamp() ? seSleepMovementsData.getStartTimestamp() : 0;
            this.sleepDuration = seSleepMovementsData.hasSleepDuration() ? seSleepMovementsData.getSleepDuration() : 0;
            if (seSleepMovementsData.hasSleepMovementsType()) this.sleepMovementsType = seSleepMovementsData.getSleepMovementsType().getNumber();
        }

        @Override
        public String toString() {
            return "SleepMovementsData{" +
                    "startTimestamp=" + startTimestamp +
                    ", sleepDuration=" + sleepDuration +
                    ", sleepMovementsType=" + sleepMovementsType +
                    '}';
        }
    }

    /**
     * Each scalar field is read only when its has-check passes and otherwise becomes false or 0.
     * sleepDuration is copied as sent, not derived from entryTime and exitTime.
     */
    public RingSleepResultBean(FitnessProtos.SERingSleepResultData seRingSleepResultData) {
        this.isExistSleep = seRingSleepResultData.hasExsitSleep() && seRingSleepResultData.getExsitSleep(); // 是否存在睡眠
        this.entryTime = seRingSleepResultData.hasEntryTime() ? seRingSleepResultData.getEntryTime() : 0; // 睡眠进入时间
        this.exitTime = seRingSleepResultData.hasExitTime() ? seRingSleepResultData.getExitTime() : 0; // 睡眠结束时间
        this.sleepDuration = seRingSleepResultData.hasSleepDuration() ? seRingSleepResultData.getSleepDuration() : 0; // 睡眠时长
        this.timeInBedTime = seRingSleepResultData.hasTimeInBedTime() ? seRingSleepResultData.getTimeInBedTime() : 0; // 在床时间
        this.sleepLatency = seRingSleepResultData.hasSleepLatency() ? seRingSleepResultData.getSleepLatency() : 0; // 入睡时长
        this.sleepEfficiency = seRingSleepResultData.hasSleepEfficiency() ? seRingSleepResultData.getSleepEfficiency() : 0; // 睡眠效率
        this.sleepScore = seRingSleepResultData.hasSleepScore() ? seRingSleepResultData.getSleepScore() : 0; // 睡眠评分
        this.awakeTime = seRingSleepResultData.hasAwakeTime() ? seRingSleepResultData.getAwakeTime() : 0; // 清醒时长
        this.lightSleepTime = seRingSleepResultData.hasLightSleepTime() ? seRingSleepResultData.getLightSleepTime() : 0; // 浅睡时长
        this.deepSleepTime = seRingSleepResultData.hasDeepSleepTime() ? seRingSleepResultData.getDeepSleepTime() : 0; // 深眠时长
        this.rapidEyeMovementTime = seRingSleepResultData.hasRapidEyeMovementTime() ? seRingSleepResultData.getRapidEyeMovementTime() : 0; // 快速眼动时长

        // 睡眠分布
        if (seRingSleepResultData.getSleepDistributionDataList() != null && seRingSleepResultData.getSleepDistributionDataList().getListList() != null) {
            // Builds a fresh list on each call, so the bean does not hold the protobuf's repeated
            // field. With the standard generated getters, an absent list message reports a count
            // of 0, which leaves an empty list rather than null.
            List<SleepDistribution> sleepDistributionDataList = new ArrayList<>();
            // Indexes from 0 to getListCount() - 1 and wraps each entry in order, so a list of
            // three segments yields three SleepDistribution objects in the same order.
            for (int i = 0; i < seRingSleepResultData.getSleepDistributionDataList().getListCount(); i++) {
                SleepDistribution sleepDistribution = new SleepDistribution(seRingSleepResultData.getSleepDistributionDataList().getList(i));
                sleepDistributionDataList.add(sleepDistribution);
            }
            this.sleepDistributionData = sleepDistributionDataList;
        }

        // 翻身数据
        if (seRingSleepResultData.getSleepMovementsDataList() != null && seRingSleepResultData.getSleepMovementsDataList().getListList() != null) {
            // Uses the same pattern as the distribution list; the field is assigned only after
            // every entry has been converted.
            List<SleepMovementsData> sleepMovementsDataList = new ArrayList<>();
            for (int i = 0; i < seRingSleepResultData.getSleepMovementsDataList().getListCount(); i++) {
                SleepMovementsData sleepDistribution = new SleepMovementsData(seRingSleepResultData.getSleepMovementsDataList().getList(i));
                sleepMovementsDataList.add(sleepDistribution);
            }
            this.sleepMovementsData = sleepMovementsDataList;
        }
    }

    /**
     * Leaves both lists null, unlike the protobuf constructor, so code that reads
     * sleepDistributionData or sleepMovementsData must handle null.
     */
    public RingSleepResultBean() {
    }

    /**
     * Lists print through ArrayList's toString, which calls each nested element's toString in
     * turn.
     */
    @Override
    public String toString() {
        return "RingSleepResultBean{" +
                "isExistSleep=" + isExistSleep +
                ", entryTime=" + entryTime +
                ", exitTime=" + exitTime +
                ", sleepDuration=" + sleepDuration +
                ", timeInBedTime=" + timeInBedTime +
                ", sleepLatency=" + sleepLatency +
                ", sleepEfficiency=" + sleepEfficiency +
                ", sleepScore=" + sleepScore +
                ", awakeTime=" + awakeTime +
                ", lightSleepTime=" + lightSleepTime +
                ", deepSleepTime=" + deepSleepTime +
                ", rapidEyeMovementTime=" + rapidEyeMovementTime +
                ", sleepDistributionData=" + sleepDistributionData +
                ", sleepMovementsData=" + sleepMovementsData +
                ", date='" + date + '\'' +
                '}';
    }
}
