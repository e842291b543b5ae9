/*
 * Picks the bridge service by SERVICE_UUID. ConnectionStateConsumer's flatMap flattens the
 * returned Single, and a failure there reaches ConnectionResultHandler's error branch.
 */
package app.ble.agent;

import com.polidea.rxandroidble3.RxBleDeviceServices;

import app.rx.Function4;

import kotlin.jvm.internal.Intrinsics;

/** Picks the proprietary bridge service from a discovered service set. */
public final class ServiceSelector implements Function4 {

    public static final ServiceSelector INSTANCE = new ServiceSelector();

    @Override
    public Object apply(Object o) {
        RxBleDeviceServices it = (RxBleDeviceServices) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getService(BtSessionController.SERVICE_UUID);
    }
}
