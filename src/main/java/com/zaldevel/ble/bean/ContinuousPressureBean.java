/*
 * Holds one day's continuous pressure record on top of BaseBean: the sampling interval, each
 * sample taken in it, and the highest and lowest values. Other code fills the public fields.
 */
package com.zaldevel.ble.bean;

import java.util.List;

public class ContinuousPressureBean extends BaseBean {
    // 压力采集间隔
    public int pressureFrequency;
    // 采集间隔内的每次压力值
    public List<Integer> pressureData;
    // 最大压力
    public int pressureDataMaxValue;
    // 最小压力
    public int pressureDataMinValue;

    @Override
    public String toString() {
        return "ContinuousPressureBean{" +
                "pressureFrequency=" + pressureFrequency +
                ", pressureData=" + pressureData +
                ", pressureDataMaxValue=" + pressureDataMaxValue +
                ", pressureDataMinValue=" + pressureDataMinValue +
                '}';
    }
}
