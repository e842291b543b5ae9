/*
 * Holds seven ints behind getters: oprateType, resultState, notifyInt, trunwristerInt,
 * normallightInt, shockdelayInt and shocktimeInt. There is only the no-argument constructor and no
 * setter, so a new instance reports 0 for each.
 */
package com.evmero.protocol.model.settings;

import java.io.Serializable;

/** A setting sent to the evmero watch. */
public class LowPowerSetting implements Serializable {
    public LowPowerSetting() {
    }

    private int oprateType;

    public int getOprateType() {
        return oprateType;
    }

    private int resultState;

    public int getResultState() {
        return resultState;
    }

    private int notifyInt;

    public int getNotifyInt() {
        return notifyInt;
    }

    private int trunwristerInt;

    public int getTrunwristerInt() {
        return trunwristerInt;
    }

    private int normallightInt;

    public int getNormallightInt() {
        return normallightInt;
    }

    private int shockdelayInt;

    public int getShockdelayInt() {
        return shockdelayInt;
    }

    private int shocktimeInt;

    public int getShocktimeInt() {
        return shocktimeInt;
    }
}
