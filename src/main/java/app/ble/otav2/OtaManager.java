package app.ble.otav2;

import android.bluetooth.BluetoothGatt;

/** Holds the GATT link of the OTA v2 session, refreshed by the callbacks. */
public final class OtaManager {
    public static final OtaManager instance = new OtaManager();
    public volatile BluetoothGatt gatt;

    public final void setGatt(BluetoothGatt gatt) {
        this.gatt = gatt;
    }
}
