package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.TextAlarmData;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface ITextAlarmDataListener extends IListener {

    void onAlarmDataChangeListListener(TextAlarmData p0);
}
