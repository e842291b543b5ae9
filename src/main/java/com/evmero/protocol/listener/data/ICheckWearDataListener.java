package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.CheckWearData;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface ICheckWearDataListener extends IListener {

    void onCheckWearDataChange(CheckWearData p0);
}
