package com.evmero.protocol.model.settings;

import java.io.Serializable;

/** A setting sent to the evmero watch. */
public class WeatherStatusSetting implements Serializable {
    public WeatherStatusSetting() {
    }

    private int eWeather;

    public int geteWeather() {
        return eWeather;
    }

    private boolean open;

    public boolean isOpen() {
        return open;
    }
}
