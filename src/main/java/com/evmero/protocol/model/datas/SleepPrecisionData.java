package com.evmero.protocol.model.datas;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class SleepPrecisionData extends SleepData {
    public SleepPrecisionData() {
    }
}
