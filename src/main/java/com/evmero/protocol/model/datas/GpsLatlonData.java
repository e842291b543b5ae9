/*
 * Holds a single EAllSetStatus that can be written through its setter only and is null until then.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EAllSetStatus;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class GpsLatlonData implements Serializable {
    public GpsLatlonData() {
    }

    private EAllSetStatus allSetStatus;

    public void setAllSetStatus(EAllSetStatus allSetStatus) {
        this.allSetStatus = allSetStatus;
    }
}
