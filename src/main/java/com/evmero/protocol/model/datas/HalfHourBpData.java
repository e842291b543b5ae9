package com.evmero.protocol.model.datas;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class HalfHourBpData implements Serializable {
    public HalfHourBpData() {
    }

    private String time;

    public String getTime() {
        return time;
    }

    private int highValue;

    public int getHighValue() {
        return highValue;
    }

    private int lowValue;

    public int getLowValue() {
        return lowValue;
    }
}
