/*
 * Holds one day's body-temperature samples and their interval on top of BaseBean, whose inherited
 * date toString also prints.
 */
package com.zaldevel.ble.bean;

import java.util.List;

public class ContinuousTemperatureBean extends BaseBean {
    // 采集间隔
    public int temperatureFrequency;
    // 采集间隔内体温
    public List<Integer> temperatureData;

    @Override
    public String toString() {
        return "ContinuousTemperatureData{" +
                "date='" + date + '\'' +
                ", temperatureFrequency=" + temperatureFrequency +
                ", temperatureData=" + temperatureData +
                '}';
    }
}
