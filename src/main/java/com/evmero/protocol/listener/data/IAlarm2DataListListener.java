package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.AlarmData2;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IAlarm2DataListListener extends IListener {

    void onAlarmDataChangeListListener(AlarmData2 p0);
}
