/*
 * Models one alarm clock as an id plus a DataBean holding the time, name, label, enabled flag and
 * repeat days. The repeat days are kept twice: as the packed weekDays integer and as seven day
 * booleans, and BleUtils is used to keep the two in step. Data from a SEClockInfo message unpacks
 * weekDays into the booleans, and data built from booleans packs them into weekDays. After editing
 * any day flag, calculateWeekDays must be called, or weekDays keeps its old value.
 */
package com.zaldevel.ble.bean;

import androidx.annotation.NonNull;

import com.zh.ble.wear.protobuf.SettingMenuProtos;
import com.zaldevel.ble.utils.BleUtils;

import java.io.Serializable;

public class ClockInfoBean implements Serializable {
    public int id;
    public ClockInfoBean.DataBean data;

    /**
     * The no-argument form marks the clock with id -1 and leaves data null.
     */
    public ClockInfoBean() {
        this.id = -1;
    }

    public ClockInfoBean(int id, ClockInfoBean.DataBean data) {
        this.id = id;
        this.data = data;
    }

    /**
     * Takes the id from the message and converts the nested data, including its time and repeat
     * days.
     */
    public ClockInfoBean(SettingMenuProtos.SEClockInfo seClockInfo) {
        this.id = -1;
        this.id = seClockInfo.getId();
        this.data = new ClockInfoBean.DataBean(seClockInfo.getData());
    }

    @NonNull
    @Override
    public String toString() {
        return "ClockInfoBean{" +
                "\nid=" + id +
                ",\ndata=" + data + '\n' +
                '}';
    }


    public static class DataBean implements Serializable {
        public SettingTimeBean time;
        public int weekDays;
        public boolean isEnable;
        public String clockName;
        public int clockLabel;
        public boolean isMonday;
        public boolean isTuesday;
        public boolean isWednesday;
        public boolean isThursday;
        public boolean isFriday;
        public boolean isSaturday;
        public boolean isSunday;

        public DataBean() {
        }

        /**
         * Runs weekDays through analysisWeekDays so the day booleans agree with the packed value;
         * clockLabel keeps the raw enum number, not the enum.
         */
        public DataBean(SettingMenuProtos.SEClockInfo.SEData seData) {
            this.time = new SettingTimeBean(seData.getTime());
            analysisWeekDays(seData.getWeekDays());
            this.isEnable = seData.getEnable();
            this.clockName = seData.getClockName();
            this.clockLabel = seData.getClockLabelValue();
        }

        /**
         * This form never sets clockLabel, which stays 0, and builds weekDays from the given day
         * flags at the end.
         */
        public DataBean(SettingTimeBean time, boolean isMonday, boolean isTuesday, boolean isWednesday, boolean isThursday, boolean isFriday, boolean isSaturday, boolean isSunday, boolean isEnable, String clockName) {
            this.time = time;
            this.isMonday = isMonday;
            this.isTuesday = isTuesday;
            this.isWednesday = isWednesday;
            this.isThursday = isThursday;
            this.isFriday = isFriday;
            this.isSaturday = isSaturday;
            this.isSunday = isSunday;
            this.isEnable = isEnable;
            this.clockName = clockName;
            // Packs the flags with a leading false, passed from Sunday down to Monday, the reverse
            // of the bit indexes analysisWeekDays reads.
            this.weekDays = BleUtils.getBinaryValue(false, this.isSunday, this.isSaturday, this.isFriday, this.isThursday, this.isWednesday, this.isTuesday, this.isMonday);
        }

        /**
         * Stores the packed value, then sets Monday from bit index 0 through Sunday at index 6;
         * any higher bits stay in weekDays but no flag reflects them.
         */
        public void analysisWeekDays(int weekDays) {
            this.weekDays = weekDays;
            this.isMonday = BleUtils.getBinaryBit(this.weekDays, 0);
            this.isTuesday = BleUtils.getBinaryBit(this.weekDays, 1);
            this.isWednesday = BleUtils.getBinaryBit(this.weekDays, 2);
            this.isThursday = BleUtils.getBinaryBit(this.weekDays, 3);
            this.isFriday = BleUtils.getBinaryBit(this.weekDays, 4);
            this.isSaturday = BleUtils.getBinaryBit(this.weekDays, 5);
            this.isSunday = BleUtils.getBinaryBit(this.weekDays, 6);
        }

        /**
         * Recomputes weekDays from the seven flags in the same argument order as the constructor
         * above; call it after changing any day flag.
         */
        public void calculateWeekDays() {
            this.weekDays = BleUtils.getBinaryValue(false, this.isSunday, this.isSaturday, this.isFriday, this.isThursday, this.isWednesday, this.isTuesday, this.isMonday);
        }

        @NonNull
        @Override
        public String toString() {
            return "DataBean{" +
                    "\ntime=" + time +
                    ",\nweekDays=" + weekDays +
                    ",\nisEnable=" + isEnable +
                    ",\nclockName='" + clockName + '\'' +
                    ",\nisMonday=" + isMonday +
                    ",\nisTuesday=" + isTuesday +
                    ",\nisWednesday=" + isWednesday +
                    ",\nisThursday=" + isThursday +
                    ",\nisFriday=" + isFriday +
                    ",\nisSaturday=" + isSaturday +
                    ",\nisSunday=" + isSunday +
                    '}';
        }
    }
}
