// Stand-in for the CRP watch SDK's CRPPillReminderInfo (com.caltenex.ble, no registry serves it): one pill reminder (times in minutes of the day).
package com.caltenex.ble.conn.bean;

import java.util.List;

public class CRPPillReminderInfo {
    private int id;
    private int dateOffset;
    private String name;
    private int repeat;
    private List<ReminderTimeBean> reminderTimeList;

    public CRPPillReminderInfo() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDateOffset() {
        return dateOffset;
    }

    public void setDateOffset(int dateOffset) {
        this.dateOffset = dateOffset;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public List<ReminderTimeBean> getReminderTimeList() {
        return reminderTimeList;
    }

    public void setReminderTimeList(List<ReminderTimeBean> reminderTimeList) {
        this.reminderTimeList = reminderTimeList;
    }

    @Override
    public String toString() {
        return "CRPPillReminderInfo{" + "id=" + id + ", " + "dateOffset=" + dateOffset + ", " + "name=" + name + ", " + "repeat=" + repeat + ", " + "reminderTimeList=" + reminderTimeList + "}";
    }

    public static class ReminderTimeBean {
        private int time;
        private int count;

        public ReminderTimeBean(int time, int count) {
            this.time = time;
            this.count = count;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        @Override
        public String toString() {
            return "ReminderTimeBean{" + "time=" + time + ", " + "count=" + count + "}";
        }

    }
}
