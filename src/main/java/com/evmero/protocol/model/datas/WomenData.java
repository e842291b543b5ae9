/*
 * Serializable holder with two EWomenOprateStatus fields: one is written by setOprateStatus, the
 * other only by the one-argument constructor, and neither is read back here.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EWomenOprateStatus;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class WomenData implements Serializable {
    public WomenData() {
    }

    private EWomenOprateStatus oprateStatus;

    public void setOprateStatus(EWomenOprateStatus oprateStatus) {
        this.oprateStatus = oprateStatus;
    }

    private EWomenOprateStatus uNKONW;

    public WomenData(EWomenOprateStatus uNKONW) {
        this.uNKONW = uNKONW;
    }
}
