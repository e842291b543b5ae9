/*
 * Looks up the upgrade GATT service by FotaSession.serviceUuid in the discovered services, so that
 * OtaCharacteristicMapper can then find its characteristics.
 */
package ota.upgrade;

import com.polidea.rxandroidble3.RxBleDeviceServices;
import functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class OtaServiceMapper implements Function4 {

    public static final OtaServiceMapper INSTANCE = new OtaServiceMapper();

    @Override
    public final Object apply(Object value) {
        RxBleDeviceServices server = (RxBleDeviceServices) value;
        Intrinsics.checkNotNullParameter(server, "it");
        return server.getService(FotaSession.serviceUuid);
    }
}
