/*
 * Holds one calendar event, made up of a description, a time and a finished flag. It can be built
 * directly, filled through setters, or built from a SEEventInfo protobuf message, whose time is
 * wrapped in a new TimeBean.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.SettingMenuProtos;

import java.io.Serializable;

/**
 * <pre>
 *     desc   : 日历事件对象
 * </pre>
 */
public class EventInfoBean implements Serializable {

    public String description;// 描述
    public TimeBean time;// 事件发生时间
    public boolean isFinish; // 是否完成

    /**
     * Leaves the description and time null and the flag false, so the event can be filled later
     * through the setters or the public fields.
     */
    public EventInfoBean() {
    }

    public EventInfoBean(String description, TimeBean time, boolean isFinish) {
        this.description = description;
        this.time = time;
        this.isFinish = isFinish;
    }

    public EventInfoBean(SettingMenuProtos.SEEventInfo seEventInfo) {
        this.description = seEventInfo.getDescription();
        this.time = new TimeBean(seEventInfo.getTime());
        // The event counts as finished only when the message carries the flag and the flag is set;
        // if the flag is absent, the result is false.
        this.isFinish = seEventInfo.hasEventIsFinish() && seEventInfo.getEventIsFinish();
    }

    public String getDescription() {
        return description;
    }

    public TimeBean getTime() {
        return time;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTime(TimeBean time) {
        this.time = time;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    @Override
    public String toString() {
        return "EventInfoBean{" +
                "description='" + description + '\'' +
                ", time=" + time +
                ", isFinish=" + isFinish +
                '}';
    }
}
