/*
 * Holds the wear-check state as an ECheckWear, set through a single setter; with the no-argument
 * constructor it stays null until that setter runs.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.ECheckWear;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class CheckWearData implements Serializable {
    public CheckWearData() {
    }

    private ECheckWear checkWearState;

    public void setCheckWearState(ECheckWear checkWearState) {
        this.checkWearState = checkWearState;
    }
}
