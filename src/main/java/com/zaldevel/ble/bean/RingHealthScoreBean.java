/*
 * Stores the ring's health score and sedentary duration read from SERingHealthScoreData, together
 * with the inherited date that toString prints.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.FitnessProtos;

// 戒指的健康评分数据
public class RingHealthScoreBean extends BaseBean {


    // 健康评分
    public int healthScore;

    // 静坐时间
    public int sedentaryDuration;

    /**
     * Absent fields become 0, so a score of 0 can mean either a missing value or a real zero.
     */
    public RingHealthScoreBean(FitnessProtos.SERingHealthScoreData data) {
        this.healthScore = data.hasHealthscore() ? data.getHealthscore() : 0; // 健康评分
        this.sedentaryDuration = data.hasSedentaryDuration() ? data.getSedentaryDuration() : 0; // 静坐时长
    }

    public RingHealthScoreBean() {
    }

    @Override
    public String toString() {
        return "RingHealthScoreBean{" +
                "healthScore=" + healthScore +
                ", sedentaryDuration=" + sedentaryDuration +
                ", date='" + date + '\'' +
                '}';
    }
}
