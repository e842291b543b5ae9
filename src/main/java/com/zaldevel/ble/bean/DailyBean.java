/*
 * Collects one day's activity record on top of BaseBean: step, distance and calorie samples, each
 * list paired with its own sampling frequency. It also holds an HbaBean and the day's walking and
 * exercise calorie totals, each with an hourly breakdown. It holds data only, other code fills the
 * fields, and toString prints them all with the inherited date last.
 */
package com.zaldevel.ble.bean;

import java.util.List;

public class DailyBean extends BaseBean {
    // 运动步数采集频率
    public int stepsFrequency;
    // 步数具体数据
    public List<Integer> stepsData;

    // 运动距离采集频率
    public int distanceFrequency;
    // 距离具体数据
    public List<Integer> distanceData;

    // 卡路里数据采集频率
    public int calorieFrequency;
    // 卡路里具体数据
    public List<Integer> calorieData;

    /**
     * Left null unless other code assigns it.
     */
    public HbaBean hbaBean;

    // 当日hba的总卡路里数据
    public int todayWalkCalorieData;
    // 当日hba的卡路里数据
    public List<Integer> todayWalkCalorieHourlyData;

    // 当日hba的总运动卡路里数据
    public int todaySportCalorieData;
    // 当日hba的运动卡路里数据
    public List<Integer> todaySportCalorieHourlyData;

    @Override
    public String toString() {
        return "DailyBean{" +
                "stepsFrequency=" + stepsFrequency +
                ", stepsData=" + stepsData +
                ", distanceFrequency=" + distanceFrequency +
                ", distanceData=" + distanceData +
                ", calorieFrequency=" + calorieFrequency +
                ", calorieData=" + calorieData +
                ", hbaBean=" + hbaBean +
                ", todayWalkCalorieData=" + todayWalkCalorieData +
                ", todayWalkCalorieHourlyData=" + todayWalkCalorieHourlyData +
                ", todaySportCalorieData=" + todaySportCalorieData +
                ", todaySportCalorieHourlyData=" + todaySportCalorieHourlyData +
                ", date='" + date + '\'' +
                '}';
    }
}
