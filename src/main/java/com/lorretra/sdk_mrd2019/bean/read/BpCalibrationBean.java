/*
 * Blood pressure calibration data: an enable flag and two ints, hp and lp, with no check that hp
 * exceeds lp.
 */
package com.lorretra.sdk_mrd2019.bean.read;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

/**
 * 血压校准值
 */
public class BpCalibrationBean extends MrdBean {
    /**
     * Defaults to false, with hp and lp at 0, until the setters are called.
     */
    private boolean enable;
    private int     hp;
    private int     lp;

    public int getHp() {
        return hp;
    }

    public int getLp() {
        return lp;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setHp(int hp) {
        this.hp = hp;
    }

    public void setLp(int lp) {
        this.lp = lp;
    }
}
