package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.AllSetData;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IAllSetDataListener extends IListener {

    void onAllSetDataChangeListener(AllSetData p0);
}
