/*
 * Carries one exam's settings: its name, duration, reminder interval, start time and on/off
 * status. They are either set directly or copied field by field from a SEExamData.SEData protobuf
 * entry.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.SettingMenuProtos;

import java.io.Serializable;

/**
 * <pre>
 *     desc   : 考试类
 * </pre>
 */
public class ExamSettingsBean implements Serializable {

    public String name; // 名称
    public int duration; // 考试时长
    public int nudges; // 提醒时长
    public TimeBean time; // 开始时间
    public boolean status; // 是否开启

    public ExamSettingsBean() {
    }

    public ExamSettingsBean(String name, int duration, int nudges, TimeBean time, boolean status) {
        this.name = name;
        this.duration = duration;
        this.nudges = nudges;
        this.time = time;
        this.status = status;
    }

    /**
     * Each field is read from its matching getter with no presence check, so absent fields take
     * the protobuf defaults. The start time is wrapped in a new TimeBean.
     */
    public ExamSettingsBean(SettingMenuProtos.SEExamData.SEData seData) {
        this.name = seData.getExamName();
        this.duration = seData.getExamDuration();
        this.nudges = seData.getExamDurationOfNudges();
        this.time = new TimeBean(seData.getExamTime());
        this.status = seData.getExamStatus();
    }

    @Override
    public String toString() {
        return "EventInfoBean{" + '\n' +
                "name='" + name + '\'' + '\n' +
                "duration='" + duration + '\'' + '\n' +
                "nudges='" + nudges + '\'' +
                ",\ntime=" + time +
                ",\nstatus=" + status + '\n' +
                '}';
    }
}
