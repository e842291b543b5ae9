/*
 * Holds one day's continuous blood-oxygen record on top of BaseBean: the sampling interval, the
 * samples taken at that interval, the overall max and min, and lists of max and min values. It
 * carries no logic, and other code fills the public fields.
 */
package com.zaldevel.ble.bean;

import java.util.List;

public class ContinuousBloodOxygenBean extends BaseBean {
    // 血氧数据采集间隔
    public int bloodOxygenFrequency;
    public List<Integer> bloodOxygenData;
    // 最大血氧
    public int max;
    // 最小血氧
    public int min;
    // 最大值列表
    public List<Integer> bloodOxygenMaxValue;
    public List<Integer> bloodOxygenMinValue;

    @Override
    public String toString() {
        return "ContinuousBloodOxygenBean{" +
                "bloodOxygenFrequency=" + bloodOxygenFrequency +
                ", bloodOxygenData=" + bloodOxygenData +
                ", max=" + max +
                ", min=" + min +
                ", heartRateHourMaxValue=" + bloodOxygenMaxValue +
                ", heartRateHourMinValue=" + bloodOxygenMinValue +
                '}';
    }
}
