/*
 * Carries a list of sport records, each an item with a long sportDate and int counters for type,
 * status, steps, mileage, calories and duration. The outer list starts empty, so a fresh bean
 * iterates as zero items. Items are filled through plain setters that do no validation.
 */
package com.lorretra.sdk_mrd2019.bean.read.history;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

import java.util.ArrayList;

public class SportHistoryBean extends MrdBean {
    public ArrayList<SportItem> sportList = new ArrayList<>();

    public ArrayList<SportItem> getSportList() {
        return sportList;
    }

    /**
     * Stores the passed list reference rather than copying its entries, so later changes to that
     * list show through this bean, and null replaces the empty default.
     */
    public void setSportList(ArrayList<SportItem> sportList) {
        this.sportList = sportList;
    }

    /**
     * Static nested class, so items are created without an outer instance; all its counters
     * default to 0 until set.
     */
    public static class SportItem  extends MrdBean {
        /**
         * The only long field, unlike the int counters, so it can hold values beyond the int
         * range.
         */
        public long sportDate;
        public int sportType;
        public int sportStatus;
        public int stepCount;
        public int mileage;
        public int calories;
        public int duration;

        public int getCalories() {
            return calories;
        }

        public int getDuration() {
            return duration;
        }

        public int getMileage() {
            return mileage;
        }

        public long getSportDate() {
            return sportDate;
        }

        public int getSportStatus() {
            return sportStatus;
        }

        public int getSportType() {
            return sportType;
        }

        public int getStepCount() {
            return stepCount;
        }

        public void setCalories(int calories) {
            this.calories = calories;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setMileage(int mileage) {
            this.mileage = mileage;
        }

        public void setSportDate(long sportDate) {
            this.sportDate = sportDate;
        }

        public void setSportStatus(int sportStatus) {
            this.sportStatus = sportStatus;
        }

        public void setSportType(int sportType) {
            this.sportType = sportType;
        }

        public void setStepCount(int stepCount) {
            this.stepCount = stepCount;
        }
    }
}
