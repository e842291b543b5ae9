/*
 * Plain wrapper holding a BleService reference; it performs no null check.
 */
package com.dradanor.orunningplus.service;

public final class BleServiceHolder {
    public final BleService service;

    public BleServiceHolder(BleService bleService) {
        this.service = bleService;
    }
}
