/*
 * Keeps one nap record taken from an SESleepNapListData entry: whether a nap exists, when it
 * started and ended, and how long it lasted, plus the inherited date.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.FitnessProtos;

// 戒指的小睡数据
public class RingSleepNapBean extends BaseBean {

    // 是否存在小睡
    public boolean existSleepNap;
    // 小睡睡着时间戳
    public int asleepNapTime;
    // 小睡醒来时间戳
    public int wakeupNapTime;
    // 小睡持续时间
    public int sleepNapDuration;

    /**
     * Each field falls back to false or 0 when absent. The duration is copied as sent, not
     * computed from the two timestamps.
     */
    public RingSleepNapBean(FitnessProtos.SERingSleepNapData.SESleepNapListData data) {
        this.existSleepNap = data.hasExsitSleepNap() && data.getExsitSleepNap();
        this.asleepNapTime = data.hasAsleepnapTime() ? data.getAsleepnapTime() : 0;
        this.wakeupNapTime = data.hasWakeupnapTime() ? data.getWakeupnapTime() : 0;
        this.sleepNapDuration = data.hasSleepnapDuration() ? data.getSleepnapDuration() : 0;
    }

    public RingSleepNapBean() {
    }

    @Override
    public String toString() {
        return "RingSleepNapBean{" +
                "existSleepNap=" + existSleepNap +
                ", asleepNapTime=" + asleepNapTime +
                ", wakeupNapTime=" + wakeupNapTime +
                ", sleepNapDuration=" + sleepNapDuration +
                ", date='" + date + '\'' +
                '}';
    }
}
