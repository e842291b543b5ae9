package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.GpsLatlonData;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IGpsLatLonDataListener extends IListener {

    void onGpsLatLonDataChange(GpsLatlonData p0);
}
