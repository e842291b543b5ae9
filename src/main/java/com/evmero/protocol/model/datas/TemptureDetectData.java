package com.evmero.protocol.model.datas;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class TemptureDetectData implements Serializable {
    public TemptureDetectData() {
    }

    private int progress;

    public int getProgress() {
        return progress;
    }

    private int deviceState;

    public int getDeviceState() {
        return deviceState;
    }

    private float tempture;

    public float getTempture() {
        return tempture;
    }

    private int statue;

    private int dataT;

    private int dataF;

    private float temperatureT;

    private float temperatureF;

    public TemptureDetectData(int statue, int dataT, int dataF, float temperatureT, float temperatureF) {
        this.statue = statue;
        this.dataT = dataT;
        this.dataF = dataF;
        this.temperatureT = temperatureT;
        this.temperatureF = temperatureF;
        // what the detect listener reads: the status byte, the progress byte after it, the temperature
        this.deviceState = statue;
        this.progress = dataT;
        this.tempture = temperatureT;
    }
}
