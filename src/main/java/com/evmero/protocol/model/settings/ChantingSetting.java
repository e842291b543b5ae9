package com.evmero.protocol.model.settings;

import java.io.Serializable;

/** A setting sent to the evmero watch. */
public class ChantingSetting implements Serializable {
    public ChantingSetting() {
    }

    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }
}
