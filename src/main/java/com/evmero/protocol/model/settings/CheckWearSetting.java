package com.evmero.protocol.model.settings;

import java.io.Serializable;

/** A setting sent to the evmero watch. */
public class CheckWearSetting implements Serializable {
    public CheckWearSetting() {
    }

    private boolean open;

    public boolean isOpen() {
        return open;
    }
}
