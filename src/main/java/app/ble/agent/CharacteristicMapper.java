/*
 * Maps the discovered bridge service to a CharacteristicPair and fails unless both the notify and
 * the write characteristic are present.
 */
package app.ble.agent;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.polidea.rxandroidble3.exceptions.BleCharacteristicNotFoundException;

import app.rx.Function4;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

/** Extracts the notify + write characteristic pair from the bridge service. */
public final class CharacteristicMapper implements Function4 {

    public static final CharacteristicMapper INSTANCE = new CharacteristicMapper();

    @Override
    public Object apply(Object o) {
        BluetoothGattService it = (BluetoothGattService) o;
        Intrinsics.checkNotNullParameter(it, "it");

        UUID notifyUuid = BtSessionController.NOTIFY_CHARACTERISTIC_UUID;

        BluetoothGattCharacteristic notify = it.getCharacteristic(notifyUuid);
        // A missing characteristic throws BleCharacteristicNotFoundException, which
        // ConnectionResultHandler's error branch treats as the cue to fall back to the legacy
        // controller. The notify check comes first, so its UUID is the one reported when both are
        // absent.
        if (notify == null) {
            throw new BleCharacteristicNotFoundException(notifyUuid);
        }

        UUID writeUuid = BtSessionController.WRITE_CHARACTERISTIC_UUID;

        BluetoothGattCharacteristic write = it.getCharacteristic(writeUuid);
        if (write == null) {
            throw new BleCharacteristicNotFoundException(writeUuid);
        }

        return new CharacteristicPair(notify, write);
    }
}
