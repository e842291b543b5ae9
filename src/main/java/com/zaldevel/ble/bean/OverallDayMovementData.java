/*
 * Holds one day's overall movement data as a list of integers. The list is decoded from the bytes
 * of a SEOverallDayMovementData message by BleUtils.byteArrayToList, and the date comes from
 * BaseBean.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.FitnessProtos;
import com.zaldevel.ble.utils.BleUtils;

import java.util.List;

/**
 * 总日运动数据
 */
public class OverallDayMovementData extends BaseBean {

    private List<Integer> data;

    /**
     * Leaves data null until setData is called.
     */
    public OverallDayMovementData() {
    }

    public OverallDayMovementData(FitnessProtos.SEOverallDayMovementData overallDayMovementData) {
        this.data = BleUtils.byteArrayToList(overallDayMovementData.getData().toByteArray());
    }

    public List<Integer> getData() {
        return data;
    }

    public void setData(List<Integer> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "OverallDayMovementData{" +
                "data=" + data +
                ", date='" + date + '\'' +
                '}';
    }
}
