package callback;

import android.bluetooth.BluetoothDevice;

/** Receives a device's signal strength (the obvelio BLE SDK's RSSI response). */
public interface DeviceRssiCallback {
    void onDevice(BluetoothDevice device, int rssi);
}
