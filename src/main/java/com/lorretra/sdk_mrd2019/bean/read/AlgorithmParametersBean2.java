/*
 * Holds eight int values in four MIN/MAX pairs, named AC, WALK_SD, FF_AC and MOTION_AC. Nothing
 * checks that a MIN is at most its MAX, so an inverted pair such as MIN_AC 50 and MAX_AC 10 is
 * stored unchanged. Values come either from the all-argument constructor or from the individual
 * setters, and the getters return them as stored.
 */
package com.lorretra.sdk_mrd2019.bean.read;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

/**
 * 参数2
 */
public class AlgorithmParametersBean2 extends MrdBean {
    private int MIN_AC ;
    private int MAX_AC;
    private int MIN_WALK_SD;
    private int MAX_WALK_SD;
    private int MIN_FF_AC ;
    private int MAX_FF_AC;
    private int MIN_MOTION_AC ;
    private int MAX_MOTION_AC ;

    /**
     * Leaves all eight values at 0 for filling through the setters.
     */
    public AlgorithmParametersBean2() {
    }

    /**
     * Arguments go pair by pair, each MIN before its MAX, in the same order as the fields;
     * swapping two adjacent ints compiles silently.
     */
    public AlgorithmParametersBean2(int MIN_AC, int MAX_AC, int MIN_WALK_SD, int MAX_WALK_SD, int MIN_FF_AC, int MAX_FF_AC, int MIN_MOTION_AC, int MAX_MOTION_AC) {
        this.MIN_AC = MIN_AC;
        this.MAX_AC = MAX_AC;
        this.MIN_WALK_SD = MIN_WALK_SD;
        this.MAX_WALK_SD = MAX_WALK_SD;
        this.MIN_FF_AC = MIN_FF_AC;
        this.MAX_FF_AC = MAX_FF_AC;
        this.MIN_MOTION_AC = MIN_MOTION_AC;
        this.MAX_MOTION_AC = MAX_MOTION_AC;
    }

    public int getMAX_AC() {
        return MAX_AC;
    }

    public int getMAX_FF_AC() {
        return MAX_FF_AC;
    }

    public int getMAX_MOTION_AC() {
        return MAX_MOTION_AC;
    }

    public int getMAX_WALK_SD() {
        return MAX_WALK_SD;
    }

    public int getMIN_AC() {
        return MIN_AC;
    }

    public int getMIN_FF_AC() {
        return MIN_FF_AC;
    }

    public int getMIN_MOTION_AC() {
        return MIN_MOTION_AC;
    }

    public int getMIN_WALK_SD() {
        return MIN_WALK_SD;
    }

    public void setMAX_AC(int MAX_AC) {
        this.MAX_AC = MAX_AC;
    }

    public void setMAX_FF_AC(int MAX_FF_AC) {
        this.MAX_FF_AC = MAX_FF_AC;
    }

    public void setMAX_MOTION_AC(int MAX_MOTION_AC) {
        this.MAX_MOTION_AC = MAX_MOTION_AC;
    }

    public void setMAX_WALK_SD(int MAX_WALK_SD) {
        this.MAX_WALK_SD = MAX_WALK_SD;
    }

    public void setMIN_AC(int MIN_AC) {
        this.MIN_AC = MIN_AC;
    }

    public void setMIN_FF_AC(int MIN_FF_AC) {
        this.MIN_FF_AC = MIN_FF_AC;
    }

    public void setMIN_MOTION_AC(int MIN_MOTION_AC) {
        this.MIN_MOTION_AC = MIN_MOTION_AC;
    }

    public void setMIN_WALK_SD(int MIN_WALK_SD) {
        this.MIN_WALK_SD = MIN_WALK_SD;
    }
}
