/*
 * Holds a crc value, an open flag and a weather type, kept both as the enum and as its ordinal.
 */
package com.evmero.protocol.model.settings;

import com.evmero.protocol.model.enums.EWeatherType;

import java.io.Serializable;

/** A setting sent to the evmero watch. */
public class WeatherStatusSetting implements Serializable {
    public WeatherStatusSetting() {
    }

    public WeatherStatusSetting(long crc, boolean open, EWeatherType weatherType) {
        this.crc = crc;
        this.open = open;
        this.weatherType = weatherType;
        // eWeather stores the enum's ordinal, or 0 when weatherType is null.
        this.eWeather = weatherType == null ? 0 : weatherType.ordinal();
    }

    private long crc;

    public long getCrc() {
        return crc;
    }

    private EWeatherType weatherType;

    public EWeatherType getWeatherType() {
        return weatherType;
    }

    private int eWeather;

    /**
     * Returns weatherType when it is set. Otherwise it looks up eWeather in EWeatherType.values(),
     * clamped to the valid index range: a null type with eWeather 0 gives the first constant, 99
     * gives the last, and a negative value gives the first.
     */
    public EWeatherType geteWeather() {
        return weatherType != null ? weatherType : EWeatherType.values()[Math.max(0, Math.min(eWeather, EWeatherType.values().length - 1))];
    }

    private boolean open;

    public boolean isOpen() {
        return open;
    }
}
