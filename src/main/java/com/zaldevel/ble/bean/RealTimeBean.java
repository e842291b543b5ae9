/*
 * Gathers a live activity snapshot: daily totals kept as strings, integer lists for steps,
 * distance and calories, plus nested cycle settings and battery state. The class only holds this
 * data and formats it in toString, and its inherited members come from BaseBean. No field is set
 * in this class, so every value stays null until a caller assigns it.
 */
package com.zaldevel.ble.bean;

import java.util.List;

/**
 * 实时数据
 */
public class RealTimeBean extends BaseBean {
    // 步数
    public String steps;
    // 卡路里
    public String calories;
    // 距离
    public String distance;
    // 心率
    public String heartRate;
    // 血氧
    public String bloodOxygen;
    // 压力
    public String pressure;
    // HbA1c
    public String HBAData;
    // 有效站立
    public String effectiveStanding;
    // 有效站立小时数
    public String effectiveStandingHour;
    // 睡眠时长
    public String sleepDuration;
    // 运动时长
    public String activityDuration;
    // 生理周期
    public PhysiologicalCycleBean physiologicalCycle;
    // 步数数据
    public List<Integer> stepsData;
    // 距离数据
    public List<Integer> distanceData;
    // 卡路里数据
    public List<Integer> calorieData;
    // 电池信息
    public DeviceBatteryInfo batteryInfo;

    // 今日步行卡路里
    public String todayWalkCalorie;
    // 今日步行卡路里每小时数据
    public List<Integer> todayWalkCalorieHourlyData;
    // 今日运动卡路里
    public String todaySportCalorie;
    // 今日运动卡路里每小时数据
    public List<Integer> todaySportCalorieHourlyData;


    /**
     * Battery level and charging state, both held as strings with no parsing here.
     */
    public static class DeviceBatteryInfo {
        // 剩余电量
        public String capacity;

        // 充电状态信息
        public String chargeStatus;

        @Override
        public String toString() {
            return "DeviceBatteryInfo{" +
                    "capacity='" + capacity + '\'' +
                    ", chargeStatus='" + chargeStatus + '\'' +
                    '}';
        }
    }

    /**
     * Nested beans and lists print through their own toString, and any null field appears as the
     * text null. String fields are wrapped in single quotes, so steps "1200" prints as
     * steps='1200'.
     */
    @Override
    public String toString() {
        return "RealTimeBean{" +
                "steps='" + steps + '\'' +
                ", calories='" + calories + '\'' +
                ", distance='" + distance + '\'' +
                ", heartRate='" + heartRate + '\'' +
                ", bloodOxygen='" + bloodOxygen + '\'' +
                ", effectiveStanding='" + effectiveStanding + '\'' +
                ", effectiveStandingHour='" + effectiveStandingHour + '\'' +
                ", sleepDuration='" + sleepDuration + '\'' +
                ", physiologicalCycle=" + physiologicalCycle +
                ", batteryInfo=" + batteryInfo +
                ", HBAData='" + HBAData + '\'' +
                ", activityDuration='" + activityDuration + '\'' +
                ", pressure='" + pressure + '\'' +
                ", todayWalkCalorie='" + todayWalkCalorie + '\'' +
                ", todayWalkCalorieHourlyData=" + todayWalkCalorieHourlyData +
                ", todaySportCalorie='" + todaySportCalorie + '\'' +
                ", todaySportCalorieHourlyData=" + todaySportCalorieHourlyData +
                ", stepsData=" + stepsData +
                ", distanceData=" + distanceData +
                ", calorieData=" + calorieData +
                '}';
    }
}
