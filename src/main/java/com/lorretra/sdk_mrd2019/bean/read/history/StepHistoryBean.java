/*
 * Carries a list of step records, each with an integer step count, mileage and calories set
 * through plain setters; the outer list starts empty, so a fresh bean iterates as zero items.
 */
package com.lorretra.sdk_mrd2019.bean.read.history;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

import java.util.ArrayList;

public class StepHistoryBean extends MrdBean {
    public ArrayList<StepItem> stepList = new ArrayList<>();

    public ArrayList<StepItem> getStepList() {
        return stepList;
    }

    public void setStepList(ArrayList<StepItem> stepList) {
        this.stepList = stepList;
    }

    /**
     * Has the same three counters as SportItem but no date, type, status or duration, and all
     * three default to 0.
     */
    public static class StepItem  extends MrdBean {
        public int stepCount;
        public int mileage;
        public int calories;

        public int getCalories() {
            return calories;
        }

        public int getMileage() {
            return mileage;
        }

        public int getStepCount() {
            return stepCount;
        }

        public void setCalories(int calories) {
            this.calories = calories;
        }

        public void setMileage(int mileage) {
            this.mileage = mileage;
        }

        public void setStepCount(int stepCount) {
            this.stepCount = stepCount;
        }
    }
}
