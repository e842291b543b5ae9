/*
 * Carries a GATT handle and four ints so a GATT event with four integer values can be delivered to
 * one receiver. When dispatchType is 0, onCallback sends them to BleEventCbManager with the object
 * cast to OnBtBleListener. Otherwise it sends them to BluetoothEventCbManager as a connection
 * update, with the object cast to IBluetoothEventCallback.
 */
package com.jieli.bluetooth_connect.tool;

import android.bluetooth.BluetoothGatt;

import com.jieli.bluetooth_connect.interfaces.callback.IBluetoothEventCallback;
import com.jieli.bluetooth_connect.interfaces.listener.OnBtBleListener;

public final class GattMultiIntCallback implements BaseCbManager.CallbackImpl {

    // 0 selects the BLE listener call, any other value the event callback call
    public final int dispatchType;
    public final BluetoothGatt gatt;
    public final int firstInt;
    public final int secondInt;
    public final int thirdInt;
    public final int fourthInt;

    /**
     * The four ints are forwarded by position. For example, new GattMultiIntCallback(g, 6, 0, 500,
     * 0, 1) passes 6, 0, 500, 0 to the event callback branch.
     */
    public GattMultiIntCallback(BluetoothGatt gatt, int firstInt, int secondInt, int thirdInt, int fourthInt, int dispatchType) {
        this.dispatchType = dispatchType;
        this.gatt = gatt;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
        this.fourthInt = fourthInt;
    }

    @Override
    public final void onCallback(Object mgr) {
        switch (dispatchType) {
            case 0:
                BleEventCbManager.notifyBleGattIntsEvent(gatt, firstInt, secondInt, thirdInt, fourthInt, (OnBtBleListener) mgr);
                break;
            // Every nonzero code takes this branch.
            default:
                BluetoothEventCbManager.invokeConnectionUpdated(gatt, firstInt, secondInt, thirdInt, fourthInt, (IBluetoothEventCallback) mgr);
                break;
        }
    }
}
