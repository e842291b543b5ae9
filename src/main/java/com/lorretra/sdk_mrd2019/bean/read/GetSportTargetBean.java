/*
 * Holds three sport targets: main, single and mileage.
 */
package com.lorretra.sdk_mrd2019.bean.read;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

/**
 * 运动目标
 */
public class GetSportTargetBean extends MrdBean {

    /**
     * Each target starts at -1 rather than 0, so a target that was never set reads -1; the setters
     * accept any int, -1 included.
     */
    public int mainTarget=-1;
    public int singleTarget=-1;
    public int targetMileage=-1;

    public int getMainTarget() {
        return mainTarget;
    }

    public void setMainTarget(int mainTarget) {
        this.mainTarget = mainTarget;
    }

    public int getSingleTarget() {
        return singleTarget;
    }

    public void setSingleTarget(int singleTarget) {
        this.singleTarget = singleTarget;
    }

    public int getTargetMileage() {
        return targetMileage;
    }

    public void setTargetMileage(int targetMileage) {
        this.targetMileage = targetMileage;
    }
}
