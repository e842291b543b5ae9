/*
 * Collects exam records read from the device. The outer bean only holds a list of Data entries,
 * and each Data copies one SEExaminationData protobuf message, including its heart-rate samples.
 * Callers add entries to the list themselves, because nothing here fills it.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.FitnessProtos;
import com.zaldevel.ble.utils.BleUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 考试
 * </pre>
 */
public class ExaminationBean implements Serializable {

    /**
     * Starts empty rather than null, so callers can add Data entries without a null check.
     */
    public List<Data> list = new ArrayList<>();

    @Override
    public String toString() {
        return "ExaminationBean{" +
                "list=" + list +
                '}';
    }

    public static class Data implements Serializable {

        public String examinationName;
        public long examinationStartTimestamp;
        public int examinationDuration;
        public int examinationReminderFrequency;
        /**
         * Holds the count exactly as the message reports it; it is stored separately and never
         * checked against the size of the decoded list.
         */
        public int heartRateMeasurementCount;
        public List<Integer> heartRateMeasurementData;
        public int heartRateMeasurementMaxData;
        public int heartRateMeasurementMinData;

        /**
         * Copies the scalar fields as read. BleUtils.byteArrayToList turns the heart-rate bytes
         * into a list of integers, so heartRateMeasurementData is filled only by this constructor.
         */
        public Data(FitnessProtos.SEExaminationData seExaminationData) {
            this.examinationName = seExaminationData.getExaminationName();
            this.examinationStartTimestamp = seExaminationData.getExaminationStartTimestamp();
            this.examinationDuration = seExaminationData.getExaminationDuration();
            this.examinationReminderFrequency = seExaminationData.getExaminationReminderFrequency();
            this.heartRateMeasurementCount = seExaminationData.getHeartRateMeasurementCount();
            this.heartRateMeasurementMaxData = seExaminationData.getHeartRateMeasurementMaxData();
            this.heartRateMeasurementMinData = seExaminationData.getHeartRateMeasurementMinData();
            this.heartRateMeasurementData = BleUtils.byteArrayToList(seExaminationData.getHeartRateMeasurementData().toByteArray());
        }

        /**
         * Leaves every field at its Java default, and the heart-rate list stays null.
         */
        public Data() {
        }

        @Override
        public String toString() {
            return "MeasureData{" +
                    "examinationName='" + examinationName + '\'' +
                    ", examinationStartTimestamp=" + examinationStartTimestamp +
                    ", examinationDuration=" + examinationDuration +
                    ", examinationReminderFrequency=" + examinationReminderFrequency +
                    ", heartRateMeasurementCount=" + heartRateMeasurementCount +
                    ", heartRateMeasurementData=" + heartRateMeasurementData +
                    ", heartRateMeasurementMaxData=" + heartRateMeasurementMaxData +
                    ", heartRateMeasurementMinData=" + heartRateMeasurementMinData +
                    '}';
        }
    }
}
