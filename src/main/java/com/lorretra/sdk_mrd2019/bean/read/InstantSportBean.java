/*
 * Holds an instant step count and a sport type code, both ints starting at 0.
 */
package com.lorretra.sdk_mrd2019.bean.read;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

/**
 * 描述  （即时步数）
 */
public class InstantSportBean extends MrdBean{
    private int step;
    /**
     * The name is spelled soprtType, and the accessors follow that spelling.
     */
    private int soprtType;

    public int getSoprtType() {
        return soprtType;
    }

    public int getStep() {
        return step;
    }

    public void setSoprtType(int soprtType) {
        this.soprtType = soprtType;
    }

    public void setStep(int step) {
        this.step = step;
    }
}
