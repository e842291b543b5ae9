/*
 * Wraps one EFindDeviceStatus that can be set but not read here. It is null until setStatus runs.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EFindDeviceStatus;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class FindDeviceData implements Serializable {
    public FindDeviceData() {
    }

    private EFindDeviceStatus status;

    public void setStatus(EFindDeviceStatus status) {
        this.status = status;
    }
}
