/*
 * Holds a GATT object and a status code and, when handed an OnBtBleListener, replays them through
 * BleEventCbManager.q for kind 0 or BleEventCbManager.s for any other kind.
 */
package com.jieli.bluetooth_connect.tool;

import android.bluetooth.BluetoothGatt;

import com.jieli.bluetooth_connect.interfaces.listener.OnBtBleListener;

/**
 * Gatt状态回调
 */
public final class GattStatusCallback implements BaseCbManager.CallbackImpl {

    public final int kind;
    public final BluetoothGatt gatt;
    /**
     * Forwarded as is; only kind chooses the route, never the status value.
     */
    public final int status;

    public GattStatusCallback(BluetoothGatt gatt, int status, int kind) {
        this.kind = kind;
        this.gatt = gatt;
        this.status = status;
    }

    @Override
    public final void onCallback(Object cb) {
        switch (kind) {
            case 0:
                BleEventCbManager.q(gatt, status, (OnBtBleListener) cb);
                break;
            default:
                BleEventCbManager.s(gatt, status, (OnBtBleListener) cb);
                break;
        }
    }
}
