// Stand-in for the CRP watch SDK's CRPBreathingTrainingInfo (com.caltenex.ble, no registry serves it): a breathing exercise: its kind, how often it repeats and its steps.
package com.caltenex.ble.conn.bean;

import java.util.List;

public class CRPBreathingTrainingInfo {
    private TrainingType type;
    private int times;
    private List<BreathingBean> breathingList;

    public CRPBreathingTrainingInfo() {
    }

    public CRPBreathingTrainingInfo(TrainingType type, int times, List<BreathingBean> breathingList) {
        this.type = type;
        this.times = times;
        this.breathingList = breathingList;
    }

    public TrainingType getType() {
        return type;
    }

    public void setType(TrainingType type) {
        this.type = type;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public List<BreathingBean> getBreathingList() {
        return breathingList;
    }

    public void setBreathingList(List<BreathingBean> breathingList) {
        this.breathingList = breathingList;
    }

    @Override
    public String toString() {
        return "CRPBreathingTrainingInfo{" + "type=" + type + ", " + "times=" + times + ", " + "breathingList=" + breathingList + "}";
    }


    /** Kind of breathing exercise. */
    public enum TrainingType {
        PRESET(0), CUSTOM(1);

        private final int value;

        TrainingType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** Phase of one step; the value is added to the step's seconds (below 64) in one byte. */
    public enum BreathingType {
        INHALE(0x00), HOLD(0x40), EXHALE(0x80);

        private final int value;

        BreathingType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static class BreathingBean {
        private BreathingType type;
        private int seconds;

        public BreathingBean(BreathingType type, int seconds) {
            this.type = type;
            this.seconds = seconds;
        }

        public BreathingType getType() {
            return type;
        }

        public void setType(BreathingType type) {
            this.type = type;
        }

        public int getSeconds() {
            return seconds;
        }

        public void setSeconds(int seconds) {
            this.seconds = seconds;
        }

        @Override
        public String toString() {
            return "BreathingBean{" + "type=" + type + ", " + "seconds=" + seconds + "}";
        }

    }
}
