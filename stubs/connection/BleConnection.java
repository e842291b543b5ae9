// Stand-in for the YC watch SDK's GATT link (connection.BleConnection, not served by any registry): the open GATT
// and the MTU agreed with the watch (23, the BLE default, until a larger one is agreed), its write and file
// characteristics and the LE scan state. With no watch connected gatt is null and writes go nowhere.
package connection;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

public class BleConnection {
    private static final BleConnection INSTANCE = new BleConnection();
    public static int mtu = 23;
    public BluetoothGatt gatt;
    public BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    public BluetoothAdapter.LeScanCallback scanCallback;
    public BluetoothGattCharacteristic writeCharacteristic, fileCharacteristic;
    public boolean reconnectEnabled = true, scanning;
    public int retryCount;

    public static BleConnection getInstance() {
        return INSTANCE;
    }

    public void write(BluetoothGattCharacteristic characteristic, byte[] value) {
        if (gatt != null && characteristic != null) {
            characteristic.setValue(value);
            gatt.writeCharacteristic(characteristic);
        }
    }

    public void writeAuthData(byte[] data) {
        write(writeCharacteristic, data);
    }
}
