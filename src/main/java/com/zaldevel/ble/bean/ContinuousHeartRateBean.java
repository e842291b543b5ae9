/*
 * Holds one day's continuous heart-rate record on top of BaseBean: the sampling interval and its
 * samples, the max, min and resting rates, and hourly max and min lists. It only carries data, and
 * other code fills the public fields.
 */
package com.zaldevel.ble.bean;

import java.util.List;

public class ContinuousHeartRateBean extends BaseBean {
    // 心率数据采集间隔
    public int continuousHeartRateFrequency;
    public List<Integer> heartRateData;
    // 最大心率
    public int max;
    // 最小心率
    public int min;
    // 静息心率
    public int restingRate;
    // 每小时最大值列表
    public List<Integer> heartRateHourMaxValue;
    public List<Integer> heartRateHourMinValue;

    @Override
    public String toString() {
        return "ContinuousHeartRateBean{" +
                "continuousHeartRateFrequency=" + continuousHeartRateFrequency +
                ", heartRateData=" + heartRateData +
                ", max=" + max +
                ", min=" + min +
                ", restingRate=" + restingRate +
                ", heartRateHourMaxValue=" + heartRateHourMaxValue +
                ", heartRateHourMinValue=" + heartRateHourMinValue +
                '}';
    }
}
