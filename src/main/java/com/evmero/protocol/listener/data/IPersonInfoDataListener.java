package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.enums.EOprateStauts;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IPersonInfoDataListener extends IListener {

    void OnPersoninfoDataChange(EOprateStauts p0);
}
