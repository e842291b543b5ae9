/*
 * Holds six int tuning values, named for fall, FF and inactivity settings, plus an inquire flag
 * that starts false. No setter validates its value or relates it to another field, so any int,
 * including a negative one, is stored as given. Until each value is set it reads 0, which cannot
 * be told apart from a real 0.
 */
package com.lorretra.sdk_mrd2019.bean.read;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

public class AlgorithmParametersBean extends MrdBean {
    private boolean inquire = false;
    /**
     * Field names keep their upper-case form; each getter and setter is the same name prefixed
     * with get or set.
     */
    private int FALL_MIN_INACTIVITY;
    private int FALL_MIN_MAGNITUDE;
    private int FF_DURATION;
    private int FF_THS;
    private int INACTIVITY_TOL;
    private int STATE_INACTIVITY_TIMEOUT;

    public int getFALL_MIN_INACTIVITY() {
        return FALL_MIN_INACTIVITY;
    }

    public int getFALL_MIN_MAGNITUDE() {
        return FALL_MIN_MAGNITUDE;
    }

    public int getFF_DURATION() {
        return FF_DURATION;
    }

    public int getFF_THS() {
        return FF_THS;
    }

    public int getINACTIVITY_TOL() {
        return INACTIVITY_TOL;
    }

    public int getSTATE_INACTIVITY_TIMEOUT() {
        return STATE_INACTIVITY_TIMEOUT;
    }

    public boolean isInquire() {
        return inquire;
    }

    public void setFALL_MIN_INACTIVITY(int FALL_MIN_INACTIVITY) {
        this.FALL_MIN_INACTIVITY = FALL_MIN_INACTIVITY;
    }

    public void setFALL_MIN_MAGNITUDE(int FALL_MIN_MAGNITUDE) {
        this.FALL_MIN_MAGNITUDE = FALL_MIN_MAGNITUDE;
    }

    public void setFF_DURATION(int FF_DURATION) {
        this.FF_DURATION = FF_DURATION;
    }

    public void setFF_THS(int FF_THS) {
        this.FF_THS = FF_THS;
    }

    public void setINACTIVITY_TOL(int INACTIVITY_TOL) {
        this.INACTIVITY_TOL = INACTIVITY_TOL;
    }

    public void setInquire(boolean inquire) {
        this.inquire = inquire;
    }

    public void setSTATE_INACTIVITY_TIMEOUT(int STATE_INACTIVITY_TIMEOUT) {
        this.STATE_INACTIVITY_TIMEOUT = STATE_INACTIVITY_TIMEOUT;
    }
}
