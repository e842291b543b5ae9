// Stand-in for RxAndroidBle 3 (not served): one BLE device (name, address, connection), handed on to the
// served RxAndroidBle 2 device.
package com.polidea.rxandroidble3;

import android.bluetooth.BluetoothDevice;

import com.polidea.rxandroidble3.internal.RxBridge;

import io.reactivex.rxjava3.core.Observable;

public interface RxBleDevice {
    String getName();

    String getMacAddress();

    BluetoothDevice getBluetoothDevice();

    RxBleConnection.RxBleConnectionState getConnectionState();

    Observable<RxBleConnection.RxBleConnectionState> observeConnectionStateChanges();

    Observable<RxBleConnection> establishConnection(boolean autoConnect);

    static RxBleDevice wrap(com.polidea.rxandroidble2.RxBleDevice d) {
        return d == null ? null : new RxBleDevice() {
            @Override
            public String getName() { return d.getName(); }

            @Override
            public String getMacAddress() { return d.getMacAddress(); }

            @Override
            public BluetoothDevice getBluetoothDevice() { return d.getBluetoothDevice(); }

            @Override
            public RxBleConnection.RxBleConnectionState getConnectionState() {
                return RxBleConnection.RxBleConnectionState.valueOf(d.getConnectionState().name());
            }

            @Override
            public Observable<RxBleConnection.RxBleConnectionState> observeConnectionStateChanges() {
                return RxBridge.observable(d.observeConnectionStateChanges(),
                        s -> RxBleConnection.RxBleConnectionState.valueOf(s.name()));
            }

            @Override
            public Observable<RxBleConnection> establishConnection(boolean autoConnect) {
                // An RxAndroidBle 2 error with no matching type in this package, such as
                // BleAlreadyConnectedException or BleGattException, reaches subscribers as a plain
                // BleException with the RxAndroidBle 2 exception as its cause, whereas the library
                // emits its own typed exception.
                return RxBridge.observable(d.establishConnection(autoConnect), RxBleConnection::wrap);
            }

            @Override
            public boolean equals(Object o) {
                return o instanceof RxBleDevice && getMacAddress().equals(((RxBleDevice) o).getMacAddress());
            }

            @Override
            public int hashCode() { return getMacAddress().hashCode(); }

            @Override
            public String toString() { return "RxBleDevice{" + getMacAddress() + "}"; }
        };
    }
}
