/*
 * Fills a lookup table, sized to the enum's constant count, from each EBloodComponentDetectState
 * ordinal to a case number from 1 to 5, so a switch can branch on an int per state; any constant
 * not listed here keeps the array's default 0.
 */
package com.evmero.protocol.weather;

import com.evmero.protocol.model.enums.EBloodComponentDetectState;

public final class BloodComponentStateSwitchMap {
    public static final int[] $SwitchMap$com$evmero$protocol$model$enums$EBloodComponentDetectState = new int[EBloodComponentDetectState.values().length];

    static {
        $SwitchMap$com$evmero$protocol$model$enums$EBloodComponentDetectState[EBloodComponentDetectState.ENABLE.ordinal()] = 1;
        $SwitchMap$com$evmero$protocol$model$enums$EBloodComponentDetectState[EBloodComponentDetectState.DETECTING.ordinal()] = 2;
        $SwitchMap$com$evmero$protocol$model$enums$EBloodComponentDetectState[EBloodComponentDetectState.LOW_POWER.ordinal()] = 3;
        $SwitchMap$com$evmero$protocol$model$enums$EBloodComponentDetectState[EBloodComponentDetectState.BUSY.ordinal()] = 4;
        $SwitchMap$com$evmero$protocol$model$enums$EBloodComponentDetectState[EBloodComponentDetectState.WEAR_ERROR.ordinal()] = 5;
    }
}
