package callback;

import android.bluetooth.BluetoothDevice;

import com.obvelio.android.ble.data.HexBytes;

/** Receives data a device reported by an event (the obvelio BLE SDK's data-event response). */
public interface DeviceDataCallback {
    void setDeviceData(BluetoothDevice device, HexBytes data);
}
