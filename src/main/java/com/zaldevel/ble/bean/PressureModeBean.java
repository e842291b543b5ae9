/*
 * Turns the SEPressureMode protobuf settings into two plain booleans, one for stress mode and one
 * for its relaxation reminder, or builds them directly.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.SettingMenuProtos;

import java.io.Serializable;

public class PressureModeBean implements Serializable {

    // 压力模式
    public boolean pressureMode;
    // 放松提醒
    public boolean relaxationReminder;

    /**
     * Each flag is true only when the field is present and set, so a missing field reads as false
     * whatever default the schema declares.
     */
    public PressureModeBean(SettingMenuProtos.SEPressureMode data) {
        this.pressureMode = data.hasPressureMode() && data.getPressureMode();
        this.relaxationReminder = data.hasRelaxationReminder() && data.getRelaxationReminder();
    }

    public PressureModeBean(boolean pressureMode, boolean relaxationReminder) {
        this.pressureMode = pressureMode;
        this.relaxationReminder = relaxationReminder;
    }

    public PressureModeBean() {
    }

    @Override
    public String toString() {
        return "PressureModeBean{" +
                "pressureMode=" + pressureMode +
                ", relaxationReminder=" + relaxationReminder +
                '}';
    }
}
