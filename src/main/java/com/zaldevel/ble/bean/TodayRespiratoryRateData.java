/*
 * Today's respiratory-rate samples. The message's data bytes are converted into a list of integers
 * by BleUtils.byteArrayToList, and toString prints them together with the inherited date field.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.FitnessProtos;
import com.zaldevel.ble.utils.BleUtils;

import java.util.List;

/**
 * description ： 今天日期呼吸频率数据
 */
public class TodayRespiratoryRateData extends BaseBean {

    /**
     * 呼吸频率数据列表
     */
    private List<Integer> data;


    public TodayRespiratoryRateData(FitnessProtos.SETodayRespiratoryRateData seTodayRespiratoryRateData) {
        this.data = BleUtils.byteArrayToList(seTodayRespiratoryRateData.getData().toByteArray());
    }

    /**
     * data stays null until setData runs, so getData can return null.
     */
    public TodayRespiratoryRateData() {

    }

    public List<Integer> getData() {
        return data;
    }

    public void setData(List<Integer> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "TodayRespiratoryRateData{" +
                "data=" + data +
                ", date='" + date + '\'' +
                '}';
    }
}
