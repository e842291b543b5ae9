/*
 * Serializable holder for a weather status: an operate status, a CRC, an on/off flag and a weather
 * type, each written through its setter, with no getters in this class.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EWeatherOprateStatus;
import com.evmero.protocol.model.enums.EWeatherType;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class WeatherStatusData implements Serializable {
    /**
     * All four fields start at their defaults: null enums, crc 0 and open false.
     */
    public WeatherStatusData() {
    }

    private EWeatherOprateStatus oprate;

    public void setOprate(EWeatherOprateStatus oprate) {
        this.oprate = oprate;
    }

    private int crc;

    public void setCrc(int crc) {
        this.crc = crc;
    }

    private boolean open;

    public void setOpen(boolean open) {
        this.open = open;
    }

    private EWeatherType weatherType;

    public void setWeatherType(EWeatherType weatherType) {
        this.weatherType = weatherType;
    }
}
