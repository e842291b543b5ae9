package callback;

import android.bluetooth.BluetoothDevice;

import com.obvelio.android.ble.data.HexBytes;

/** Receives data a device sent (the obvelio BLE SDK's data response). */
public interface DataCallback {
    void setData(BluetoothDevice device, HexBytes data);
}
