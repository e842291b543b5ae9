package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.WeatherStatusData;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IWeatherStatusDataListener extends IListener {

    void onWeatherDataChange(WeatherStatusData weatherStatusData);
}
