/*
 * Holds a menstrual-cycle settings snapshot, either converted from the SEPhysiologicalCycle
 * protobuf message or assembled field by field. The nested DateBean carries the start date as
 * plain year, month and day integers copied from an SETimeDate. Both classes implement
 * Serializable, so a whole settings object, date included, can pass through Java serialization.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.CommonProtos;
import com.zh.ble.wear.protobuf.SettingMenuProtos;

import java.io.Serializable;

// 生理周期相关配置
public class PhysiologicalCycleBean implements Serializable {
    // 开启或者关闭排卵日提醒
    public boolean remindSwitch;
    // 是否预经期
    public boolean preset;
    // 提前几天提醒
    public int advanceDay;
    // 总共有多少天
    public int totalCycleDay;
    // 经期天数
    public int physiologicalCycleDay;
    // 第一次开始的日期
    public DateBean physiologicalStartDate;

    // 开启生理周期的检测
    public boolean physiologicalCycleSwitch;

    /**
     * Copies each field straight from the message with no presence checks, so unset fields take
     * the protobuf defaults. The start date is always wrapped in a new DateBean and is never left
     * null.
     */
    public PhysiologicalCycleBean(SettingMenuProtos.SEPhysiologicalCycle seRingPhysiologicalCycle) {
        this.remindSwitch = seRingPhysiologicalCycle.getRemindSwitch();
        this.advanceDay = seRingPhysiologicalCycle.getAdvanceDay();
        this.totalCycleDay = seRingPhysiologicalCycle.getTotalCycleDay();
        this.physiologicalCycleDay = seRingPhysiologicalCycle.getPhysiologicalCycleDay();
        this.physiologicalStartDate = new DateBean(seRingPhysiologicalCycle.getPhysiologicalStartDate());
        this.preset = seRingPhysiologicalCycle.getPreset();
        this.physiologicalCycleSwitch = seRingPhysiologicalCycle.getPhysiologicalCycleSwitch();
    }

    /**
     * Stores the passed DateBean by reference, so later edits to that object show through this
     * bean.
     */
    public PhysiologicalCycleBean(boolean remindSwitch, boolean preset, int advanceDay, int totalCycleDay, int physiologicalCycleDay,
                                  DateBean physiologicalStartDate, boolean physiologicalCycleSwitch) {
        this.remindSwitch = remindSwitch;
        this.preset = preset;
        this.advanceDay = advanceDay;
        this.totalCycleDay = totalCycleDay;
        this.physiologicalCycleDay = physiologicalCycleDay;
        this.physiologicalStartDate = physiologicalStartDate;
        this.physiologicalCycleSwitch = physiologicalCycleSwitch;
    }

    /**
     * Leaves every field at its Java default; physiologicalStartDate stays null, which toString
     * prints as "null".
     */
    public PhysiologicalCycleBean() {
    }

    /**
     * Must stay Serializable because the outer bean holds one, and serializing a non-Serializable
     * field value would throw NotSerializableException.
     */
    public static class DateBean implements Serializable {
        public int year;
        public int month;
        public int day;

        public DateBean(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        public DateBean(CommonProtos.SETimeDate seTimeDate) {
            this.year = seTimeDate.getYear();
            this.month = seTimeDate.getMonth();
            this.day = seTimeDate.getDay();
        }

        public DateBean() {
        }

        @Override
        public String toString() {
            return "DateBean{" +
                    "year=" + year +
                    ", month=" + month +
                    ", day=" + day +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "PhysiologicalCycleBean{" +
                "remindSwitch=" + remindSwitch +
                ", preset=" + preset +
                ", advanceDay=" + advanceDay +
                ", totalCycleDay=" + totalCycleDay +
                ", physiologicalCycleDay=" + physiologicalCycleDay +
                ", physiologicalStartDate=" + physiologicalStartDate +
                ", physiologicalCycleSwitch=" + physiologicalCycleSwitch +
                '}';
    }
}
