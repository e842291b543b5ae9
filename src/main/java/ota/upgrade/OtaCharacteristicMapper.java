/*
 * Resolves the upgrade write and notify characteristics from the GATT service and fails with
 * BleCharacteristicNotFoundException if either is missing. It changes the write characteristic's
 * write type as a side effect and returns only the notify characteristic.
 */
package ota.upgrade;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import com.polidea.rxandroidble3.exceptions.BleCharacteristicNotFoundException;
import functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import java.util.UUID;

public final class OtaCharacteristicMapper implements Function4 {

    public static final OtaCharacteristicMapper INSTANCE = new OtaCharacteristicMapper();

    @Override
    public final Object apply(Object otaService) {
        BluetoothGattService server = (BluetoothGattService) otaService;
        Intrinsics.checkNotNullParameter(server, "it");
        UUID writeUuid = FotaSession.writeUuid;
        BluetoothGattCharacteristic wuChar = server.getCharacteristic(writeUuid);
        // The write characteristic is checked first, so a service missing both reports the write
        // UUID.
        if (wuChar == null) {
            throw new BleCharacteristicNotFoundException(writeUuid);
        }
        // Write type 1 is the Android constant WRITE_TYPE_NO_RESPONSE, which marks writes on this
        // characteristic as not needing a device response.
        wuChar.setWriteType(1);
        UUID notifyUuid = FotaSession.notifyUuid;
        BluetoothGattCharacteristic nuChar = server.getCharacteristic(notifyUuid);
        if (nuChar == null) {
            throw new BleCharacteristicNotFoundException(notifyUuid);
        }
        return nuChar;
    }
}
