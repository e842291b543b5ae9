// Stand-in for the CRP watch SDK's CRPWeatherChangeListener (com.caltenex.ble, no registry serves it): told when the watch asks for fresh weather.
package com.caltenex.ble.conn.listener;

public interface CRPWeatherChangeListener {
    void onUpdateWeather();
}
