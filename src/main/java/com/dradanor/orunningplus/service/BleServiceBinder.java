/*
 * Binder handed to clients that bind to BleService, giving them the service instance directly; the
 * constructor rejects a null service.
 */
package com.dradanor.orunningplus.service;

import android.os.Binder;

import kotlin.jvm.internal.Intrinsics;

public final class BleServiceBinder extends Binder {
    public final BleService service;

    public BleServiceBinder(BleService bleService) {
        Intrinsics.checkNotNullParameter(bleService, "bleService");
        this.service = bleService;
    }
}
