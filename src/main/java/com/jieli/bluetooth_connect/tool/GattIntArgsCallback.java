/*
 * Stores a GATT handle and three ints so a GATT event with integer arguments can be sent to an
 * OnBtBleListener. onCallback casts the passed object in each branch and calls the primary
 * BleEventCbManager method for code 0 or the secondary one for any other code.
 */
package com.jieli.bluetooth_connect.tool;

import android.bluetooth.BluetoothGatt;

import com.jieli.bluetooth_connect.interfaces.listener.OnBtBleListener;

public final class GattIntArgsCallback implements BaseCbManager.CallbackImpl {
    // 0 selects the first manager call, any other value the second
    public final int dispatchType;
    public final BluetoothGatt gatt;
    public final int firstInt;
    public final int secondInt;
    public final int thirdInt;

    /**
     * The three ints keep their argument order all the way to the receiver, so callers must pass
     * them in the order the target method expects.
     */
    public GattIntArgsCallback(BluetoothGatt gatt, int firstInt, int secondInt, int thirdInt, int dispatchType) {
        this.dispatchType = dispatchType;
        this.gatt = gatt;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }

    @Override
    public final void onCallback(Object mgr) {
        switch (dispatchType) {
            case 0:
                BleEventCbManager.notifyPrimaryGattIntEvent(gatt, firstInt, secondInt, thirdInt, (OnBtBleListener) mgr);
                break;
            // Both branches need an OnBtBleListener, so the cast fails the same way whichever code
            // is chosen.
            default:
                BleEventCbManager.notifySecondaryGattIntEvent(gatt, firstInt, secondInt, thirdInt, (OnBtBleListener) mgr);
                break;
        }
    }
}
