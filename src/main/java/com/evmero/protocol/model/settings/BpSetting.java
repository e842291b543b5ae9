/*
 * Holds blood pressure settings: a private-mode flag with its high and low values, all set by the
 * three-argument constructor, and a separate check flag.
 */
package com.evmero.protocol.model.settings;

import java.io.Serializable;

/** A setting sent to the evmero watch. */
public class BpSetting implements Serializable {
    public BpSetting() {
    }

    public BpSetting(boolean openPrivateModel, int high, int low) {
        this.openPrivateModel = openPrivateModel;
        this.high = high;
        this.low = low;
    }

    /**
     * This is the only writer of angiocheck, which isangiocheck reads back; the flag stays false
     * until this is called.
     */
    public void setAngioAdjuste(boolean angiocheck) {
        this.angiocheck = angiocheck;
    }

    private boolean openPrivateModel;

    public boolean isOpenPrivateModel() {
        return openPrivateModel;
    }

    private boolean angiocheck;

    public boolean isangiocheck() {
        return angiocheck;
    }

    private int high;

    public int getHigh() {
        return high;
    }

    private int low;

    public int getLow() {
        return low;
    }
}
