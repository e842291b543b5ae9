/*
 * Today's activity-type samples. The bytes field of an SETodayActiveTypeData message is turned
 * into a list of integers by BleUtils.byteArrayToList, and toString also prints the inherited date
 * field.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.FitnessProtos;
import com.zaldevel.ble.utils.BleUtils;

import java.util.List;

/**
 * description ： 今天的活动类型
 */
public class TodayActiveTypeData extends BaseBean {

    /**
     * 活动类型数据列表
     */
    private List<Integer> data;


    public TodayActiveTypeData(FitnessProtos.SETodayActiveTypeData seTodayActiveTypeData) {
        this.data = BleUtils.byteArrayToList(seTodayActiveTypeData.getData().toByteArray());
    }
    /**
     * Leaves data null until setData is called, so getData can return null.
     */
    public TodayActiveTypeData() {

    }

    public List<Integer> getData() {
        return data;
    }

    public void setData(List<Integer> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "TodayActiveTypeData{" +
                "data=" + data +
                ", date='" + date + '\'' +
                '}';
    }
}
