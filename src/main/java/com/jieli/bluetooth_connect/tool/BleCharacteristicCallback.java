/*
 * Captures one GATT characteristic event (gatt, characteristic, status) and replays it onto the
 * listener passed to onCallback, with kind choosing which BleEventCbManager routine receives it.
 */
package com.jieli.bluetooth_connect.tool;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.jieli.bluetooth_connect.interfaces.listener.OnBtBleListener;

/**
 * 特征回调
 */
public final class BleCharacteristicCallback implements BaseCbManager.CallbackImpl {

    /**
     * Selector read at dispatch time: 0 routes to BleEventCbManager.c, and any other value routes
     * to BleEventCbManager.g.
     */
    public final int kind;
    public final BluetoothGatt gatt;
    public final BluetoothGattCharacteristic characteristic;
    public final int status;

    public BleCharacteristicCallback(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status, int kind) {
        this.kind = kind;
        this.gatt = gatt;
        this.characteristic = characteristic;
        this.status = status;
    }

    @Override
    public final void onCallback(Object cb) {
        switch (kind) {
            case 0:
                BleEventCbManager.c(gatt, characteristic,status, (OnBtBleListener) cb);
                break;
            default:
                // cb must be an OnBtBleListener on both branches; any other object fails the cast
                // with a ClassCastException.
                BleEventCbManager.g(gatt, characteristic,status, (OnBtBleListener) cb);
                break;
        }
    }
}
