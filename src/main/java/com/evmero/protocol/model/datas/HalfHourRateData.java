package com.evmero.protocol.model.datas;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class HalfHourRateData implements Serializable {
    public HalfHourRateData() {
    }

    private String time;

    public String getTime() {
        return time;
    }

    private int rateValue;

    public int getRateValue() {
        return rateValue;
    }
}
