package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.DrinkData;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IDrinkDataListener extends IListener {

    void onDrinkDataChange(byte p0, DrinkData p1);

    void onReadDrinkComplete();
}
