/*
 * Holds an alarm status and a list of alarm settings, both filled through setters; the class has
 * no getters.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EAalarmStatus;
import com.evmero.protocol.model.settings.AlarmSetting;
import java.util.List;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class AlarmData implements Serializable {
    public AlarmData() {
    }

    private List<AlarmSetting> alarmSettingList;

    /**
     * Stores the caller's list itself, so later changes to that list show up here.
     */
    public void setAlarmSettingList(List<AlarmSetting> alarmSettingList) {
        this.alarmSettingList = alarmSettingList;
    }

    private EAalarmStatus status;

    public void setStatus(EAalarmStatus status) {
        this.status = status;
    }
}
