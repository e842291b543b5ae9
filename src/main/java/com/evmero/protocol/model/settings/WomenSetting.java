/*
 * Groups womenStatus with the lengths and dates that belong to it, all read back through getters.
 * Which fields are filled depends on the constructor used, so a reader should check womenStatus
 * before relying on a field.
 */
package com.evmero.protocol.model.settings;

import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.enums.ESex;
import com.evmero.protocol.model.enums.EWomenStatus;

import java.io.Serializable;

/** A setting sent to the evmero watch. */
public class WomenSetting implements Serializable {
    public WomenSetting() {
    }

    /** Menstruation: period length, cycle length and the first day of the last period. */
    public WomenSetting(EWomenStatus womenStatus, int menseLength, int menesInterval, TimeData menesLasterday) {
        // This constructor leaves confinementDay, babyBirthday and babySex null.
        this.womenStatus = womenStatus;
        this.menseLength = menseLength;
        this.menesInterval = menesInterval;
        this.menesLasterday = menesLasterday;
    }

    /** Pregnancy: the first day of the last period and the due date. */
    public WomenSetting(EWomenStatus womenStatus, TimeData menesLasterday, TimeData confinementDay) {
        // This constructor leaves menseLength and menesInterval at 0, and babyBirthday and babySex
        // null.
        this.womenStatus = womenStatus;
        this.menesLasterday = menesLasterday;
        this.confinementDay = confinementDay;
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

    /**
     * No constructor sets babyBirthday or babySex, so getBabyBirthday and getBabySex return null
     * on any instance built through these constructors.
     */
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
