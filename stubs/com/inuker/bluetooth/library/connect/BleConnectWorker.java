// Stand-in for BluetoothKit (not served): the worker of one connection (its gatt, device and MTU), which writes
// characteristics on the gatt or, with no gatt, to the stand-in watch.
package com.inuker.bluetooth.library.connect;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.inuker.bluetooth.library.BluetoothClient;

import java.util.UUID;

public class BleConnectWorker {
    /** Status when disconnected and when connected with services discovered. */
    public static final int STATUS_DEVICE_DISCONNECTED = 0;
    public static final int STATUS_DEVICE_SERVICE_READY = 19;

    private final BluetoothDevice device;
    private BluetoothGatt gatt;
    private int mtu = 23;

    public BleConnectWorker(BluetoothDevice device, BluetoothGatt gatt) {
        this.device = device;
        this.gatt = gatt;
    }

    public BluetoothDevice getBluetoothDevice() { return device; }

    public BluetoothGatt getBluetoothGatt() { return gatt; }

    public void setBluetoothGatt(BluetoothGatt gatt) { this.gatt = gatt; }

    public int getMtu() { return mtu; }

    public void setMtu(int mtu) { this.mtu = mtu; }

    private String address() { return device != null ? device.getAddress() : null; }

    public int getCurrentStatus() {
        return gatt != null || BluetoothClient.isConnected(address()) ? STATUS_DEVICE_SERVICE_READY : STATUS_DEVICE_DISCONNECTED;
    }

    public boolean writeCharacteristic(UUID service, UUID character, byte[] value) {
        if (gatt != null) {
            BluetoothGattService s = gatt.getService(service);
            BluetoothGattCharacteristic c = s != null ? s.getCharacteristic(character) : null;
            if (c == null) return false;
            c.setValue(value);
            return gatt.writeCharacteristic(c);
        }
        BluetoothClient.StandInWatch watch = BluetoothClient.getStandInWatch();
        return watch != null && BluetoothClient.isConnected(address())
                && watch.write(address(), service, character, value) == BluetoothClient.REQUEST_SUCCESS;
    }
}
