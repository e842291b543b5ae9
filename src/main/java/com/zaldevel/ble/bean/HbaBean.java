/*
 * Holds one day's Hba value together with that day's step, calorie and sleep totals. The date
 * comes from BaseBean, and callers fill all the fields.
 */
package com.zaldevel.ble.bean;

public class HbaBean extends BaseBean {
    public int HbaData;
    public int todayStepsData;
    public int todayCalorieData;
    public int todaySleepData;

    @Override
    public String toString() {
        return "HbaBean{" +
                "date='" + date + '\'' +
                ", HbaData=" + HbaData +
                ", todayStepsData=" + todayStepsData +
                ", todayCalorieData=" + todayCalorieData +
                ", todaySleepData=" + todaySleepData +
                '}';
    }
}
