package com.evmero.protocol.model.settings;

import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.enums.ESex;
import com.evmero.protocol.model.enums.EWomenStatus;

import java.io.Serializable;

/** A setting sent to the evmero watch. */
public class WomenSetting implements Serializable {
    public WomenSetting() {
    }

    private int menesInterval;

    public int getMenesInterval() {
        return menesInterval;
    }

    private int menseLength;

    public int getMenseLength() {
        return menseLength;
    }

    private TimeData menesLasterday;

    public TimeData getMenesLasterday() {
        return menesLasterday;
    }

    private TimeData confinementDay;

    public TimeData getConfinementDay() {
        return confinementDay;
    }

    private TimeData babyBirthday;

    public TimeData getBabyBirthday() {
        return babyBirthday;
    }

    private EWomenStatus womenStatus;

    public EWomenStatus getWomenStatus() {
        return womenStatus;
    }

    private ESex babySex;

    public ESex getBabySex() {
        return babySex;
    }
}
