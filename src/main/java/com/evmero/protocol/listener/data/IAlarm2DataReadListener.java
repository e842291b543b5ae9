package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.settings.Alarm2Setting;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IAlarm2DataReadListener extends IListener {

    void onAlarmDataChangeListener(Alarm2Setting p0);
}
