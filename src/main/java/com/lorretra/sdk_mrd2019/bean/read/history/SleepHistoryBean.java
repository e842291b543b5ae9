/*
 * Collects sleep records, each a SleepItem, in a list that starts empty. Both the list and each
 * item's fields are public, so callers may read and change them directly as well as through the
 * setters. Nothing checks that a record's dates are valid or in order.
 */
package com.lorretra.sdk_mrd2019.bean.read.history;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

import java.util.ArrayList;

/**
 * Holds the sleep history records; the list starts empty.
 */
public class SleepHistoryBean extends MrdBean {
    /**
     * Public and replaceable; after setSleepList(null), getSleepList returns null instead of an
     * empty list.
     */
    public ArrayList<SleepItem> sleepList = new ArrayList<>();

    public ArrayList<SleepItem> getSleepList() {
        return sleepList;
    }

    public void setSleepList(ArrayList<SleepItem> sleepList) {
        this.sleepList = sleepList;
    }

    /**
     * One sleep record: start and end (two-digit year, month, day, hour, minute), duration and type.
     */
    public static class SleepItem extends MrdBean {
        /**
         * SleepItem declares setters only, so readers use these public fields directly.
         */
        public int startYear;
        public int startMonth;
        public int startDay;
        public int startHour;
        public int startMinute;
        /**
         * The end is stored separately from the start, and nothing checks that it comes after the
         * start.
         */
        public int endYear;
        public int endMonth;
        public int endDay;
        public int endHour;
        public int endMinute;
        /**
         * Stored as given, not computed from start and end, so it can disagree with them.
         */
        public int duration;
        public int type;

        public void setStartYear(int startYear) {
            this.startYear = startYear;
        }

        public void setStartMonth(int startMonth) {
            this.startMonth = startMonth;
        }

        public void setStartDay(int startDay) {
            this.startDay = startDay;
        }

        public void setStartHour(int startHour) {
            this.startHour = startHour;
        }

        public void setStartMinute(int startMinute) {
            this.startMinute = startMinute;
        }

        public void setEndYear(int endYear) {
            this.endYear = endYear;
        }

        public void setEndMonth(int endMonth) {
            this.endMonth = endMonth;
        }

        public void setEndDay(int endDay) {
            this.endDay = endDay;
        }

        public void setEndHour(int endHour) {
            this.endHour = endHour;
        }

        public void setEndMinute(int endMinute) {
            this.endMinute = endMinute;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
