/*
 * Carries two int bounds, heartHigh and heartLow, and an open flag, all read through getters. The
 * no-argument constructor leaves them at 0, 0 and false.
 */
package com.evmero.protocol.model.settings;

import java.io.Serializable;

/** A setting sent to the evmero watch. */
public class HeartWaringSetting implements Serializable {
    public HeartWaringSetting() {
    }

    private int heartHigh;

    public int getHeartHigh() {
        return heartHigh;
    }

    private int heartLow;

    public int getHeartLow() {
        return heartLow;
    }

    private boolean open;

    public boolean isOpen() {
        return open;
    }
}
