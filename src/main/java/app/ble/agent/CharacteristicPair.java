package app.ble.agent;

import android.bluetooth.BluetoothGattCharacteristic;

/** Result of the characteristic lookup on the bridge service; only the notify characteristic is kept. */
public final class CharacteristicPair {
    public final BluetoothGattCharacteristic characteristic;

    /**
     * The write characteristic is accepted only so lookup can require it; it is not stored.
     */
    public CharacteristicPair(BluetoothGattCharacteristic notify, BluetoothGattCharacteristic write) {
        this.characteristic = notify;
    }
}
