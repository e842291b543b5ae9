/*
 * Bundles a screen-light state enum with four durations: current, recommended, maximum and
 * minimum. All are given to the constructor and each can be replaced on its own. No rule keeping
 * current between minimum and maximum is applied here, and toString prints the durations but not
 * the state.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EScreenLightTime;

public class ScreenLightTimeData {
    private int currentDuration;
    private int maxDuration;
    private int minDuration;
    private int recommendDuration;
    private EScreenLightTime screenLightState;

    /**
     * Argument order is state, current, recommended, max, min, which differs from the field order;
     * swapping the last two still compiles but exchanges the limits.
     */
    public ScreenLightTimeData(EScreenLightTime screenLightState, int currentDuration, int recommendDuration, int maxDuration, int minDuration) {
        this.screenLightState = screenLightState;
        this.currentDuration = currentDuration;
        this.recommendDuration = recommendDuration;
        this.maxDuration = maxDuration;
        this.minDuration = minDuration;
    }

    public EScreenLightTime getScreenLightState() {
        return this.screenLightState;
    }

    public void setScreenLightState(EScreenLightTime screenLightState) {
        this.screenLightState = screenLightState;
    }

    public int getCurrentDuration() {
        return this.currentDuration;
    }

    public void setCurrentDuration(int currentDuration) {
        this.currentDuration = currentDuration;
    }

    public int getRecommendDuration() {
        return this.recommendDuration;
    }

    public void setRecommendDuration(int recommendDuration) {
        this.recommendDuration = recommendDuration;
    }

    public int getMaxDuration() {
        return this.maxDuration;
    }

    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
    }

    public int getMinDuration() {
        return this.minDuration;
    }

    public void setMinDuration(int minDuration) {
        this.minDuration = minDuration;
    }

    @Override
    public String toString() {
        return "ScreenLightTimeData{currentDuration=" + this.currentDuration + ", recommendDuration=" + this.recommendDuration + ", maxDuration=" + this.maxDuration + ", minDuration=" + this.minDuration + '}';
    }
}
