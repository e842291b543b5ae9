/*
 * Holds two alert settings, each an on/off switch with a threshold value, one for the hr_ pair and
 * one for the bp_ pair. It is built either in one constructor call or through setters.
 */
package com.lorretra.sdk_mrd2019.bean.send;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

public class MrdHeartBloodAlert extends MrdBean {
    private boolean hr_onOff;//心率过高过低开关
    private boolean bp_onOff;//血压过高过低开关
    private int hr_value;//心率告警值
    private int bp_value;//血压告警值

    public MrdHeartBloodAlert(boolean hr_onOff, boolean bp_onOff, int hr_value, int bp_value) {
        this.hr_onOff = hr_onOff;
        this.bp_onOff = bp_onOff;
        this.hr_value = hr_value;
        this.bp_value = bp_value;
    }

    /**
     * The no-arg form leaves both switches false and both thresholds 0 until the setters run.
     */
    public MrdHeartBloodAlert() {
    }

    public int getBp_value() {
        return bp_value;
    }

    public int getHr_value() {
        return hr_value;
    }

    public boolean isBp_onOff() {
        return bp_onOff;
    }

    public boolean isHr_onOff() {
        return hr_onOff;
    }

    public void setBp_onOff(boolean bp_onOff) {
        this.bp_onOff = bp_onOff;
    }

    public void setBp_value(int bp_value) {
        this.bp_value = bp_value;
    }

    public void setHr_onOff(boolean hr_onOff) {
        this.hr_onOff = hr_onOff;
    }

    public void setHr_value(int hr_value) {
        this.hr_value = hr_value;
    }
}
