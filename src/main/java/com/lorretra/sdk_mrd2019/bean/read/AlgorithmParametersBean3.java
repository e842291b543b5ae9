/*
 * Holds two MIN/MAX int pairs, named STILL_AC and STILL_SD. The fields are public, so direct
 * assignment bypasses the setters, and no order between a MIN and its MAX is enforced.
 */
package com.lorretra.sdk_mrd2019.bean.read;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

/**
 * 算法参数3
 */
public   class AlgorithmParametersBean3 extends MrdBean {
    /**
     * All four start at 0 until assigned.
     */
    public int MIN_STILL_AC;
    public int MAX_STILL_AC;
    public int MIN_STILL_SD;
    public int MAX_STILL_SD;

    public int getMAX_STILL_AC() {
        return MAX_STILL_AC;
    }

    public int getMAX_STILL_SD() {
        return MAX_STILL_SD;
    }

    public int getMIN_STILL_AC() {
        return MIN_STILL_AC;
    }

    public int getMIN_STILL_SD() {
        return MIN_STILL_SD;
    }

    public void setMAX_STILL_AC(int MAX_STILL_AC) {
        this.MAX_STILL_AC = MAX_STILL_AC;
    }

    public void setMAX_STILL_SD(int MAX_STILL_SD) {
        this.MAX_STILL_SD = MAX_STILL_SD;
    }

    public void setMIN_STILL_AC(int MIN_STILL_AC) {
        this.MIN_STILL_AC = MIN_STILL_AC;
    }

    public void setMIN_STILL_SD(int MIN_STILL_SD) {
        this.MIN_STILL_SD = MIN_STILL_SD;
    }
}
