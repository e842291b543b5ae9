/*
 * Holds one EAllSetStatus, set through seteAllSetStatus, whose lowercase e follows the field name.
 * It is null until that call.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EAllSetStatus;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class KaaBaData implements Serializable {
    public KaaBaData() {
    }

    private EAllSetStatus eAllSetStatus;

    public void seteAllSetStatus(EAllSetStatus eAllSetStatus) {
        this.eAllSetStatus = eAllSetStatus;
    }
}
