package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.AlarmData;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IAlarmDataListener extends IListener {

    void onAlarmDataChangeListener(AlarmData p0);
}
