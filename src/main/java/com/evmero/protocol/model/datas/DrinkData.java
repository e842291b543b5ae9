/*
 * Drink settings: a start time and a wakeup time as TimeData, a level and an allergy flag. Only
 * the start time has a getter.
 */
package com.evmero.protocol.model.datas;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class DrinkData implements Serializable {
    public DrinkData() {
    }

    private TimeData drinkStartTime;

    /**
     * Stores the caller's TimeData itself, so changing it later also changes this record;
     * getDrinkStartTime returns that same object.
     */
    public void setDrinkStartTime(TimeData drinkStartTime) {
        this.drinkStartTime = drinkStartTime;
    }

    private TimeData drinkWakeupTime;

    public void setDrinkWakeupTime(TimeData drinkWakeupTime) {
        this.drinkWakeupTime = drinkWakeupTime;
    }

    private int drinkLevel;

    public void setDrinkLevel(int drinkLevel) {
        this.drinkLevel = drinkLevel;
    }

    private boolean drinkAllergy;

    public void setDrinkAllergy(boolean drinkAllergy) {
        this.drinkAllergy = drinkAllergy;
    }

    public TimeData getDrinkStartTime() {
        return drinkStartTime;
    }
}
