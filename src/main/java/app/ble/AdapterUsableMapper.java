/*
 * Maps each adapter state emitted by RxAndroidBle to a Boolean that says whether the adapter is
 * usable; BluetoothHolder feeds its state stream through the shared INSTANCE.
 */
package app.ble;

import com.polidea.rxandroidble3.RxBleAdapterStateObservable;

import kotlin.jvm.internal.Intrinsics;
import stream.ValueMapper;

public final class AdapterUsableMapper implements ValueMapper {
    public static final AdapterUsableMapper INSTANCE = new AdapterUsableMapper();

    @Override
    public final Object apply(Object receiver) {
        RxBleAdapterStateObservable.BleAdapterState it = (RxBleAdapterStateObservable.BleAdapterState) receiver;
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(it.isUsable());
    }
}
