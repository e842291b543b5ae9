package com.dradanor.orunningplus.service;

import android.os.Binder;

import io.reactivex.internal.util.p_2;

/**
 * Hands the running BleService to clients bound through IBinder.
 */
public final class BleServiceBinder extends Binder {
    public final BleService service;

    /**
     * bleService must not be null; it is checked on creation.
     */
    public BleServiceBinder(BleService bleService) {
        p_2.n(bleService, "bleService");
        this.service = bleService;
    }
}
