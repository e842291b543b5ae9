/*
 * Holds a GATT handle, a descriptor and an int so a descriptor event can be forwarded to one
 * OnBtBleListener. Both branches of onCallback cast the passed object to that same listener type.
 * They differ only in which BleEventCbManager method receives the three values.
 */
package com.jieli.bluetooth_connect.tool;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattDescriptor;

import com.jieli.bluetooth_connect.interfaces.listener.OnBtBleListener;

public final class GattDescriptorCallback implements BaseCbManager.CallbackImpl {
    // 0 selects the first manager call, any other value the second
    public final int dispatchType;
    public final BluetoothGatt gatt;
    public final BluetoothGattDescriptor descriptor;
    public final int intValue;

    /**
     * intValue is passed through unchanged. dispatchType decides only the target method, never the
     * data.
     */
    public GattDescriptorCallback(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int intValue, int dispatchType) {
        this.dispatchType = dispatchType;
        this.gatt = gatt;
        this.descriptor = descriptor;
        this.intValue = intValue;
    }

    @Override
    public final void onCallback(Object mgr) {
        switch (dispatchType) {
            case 0:
                BleEventCbManager.notifyPrimaryDescriptorEvent(gatt, descriptor, intValue, (OnBtBleListener) mgr);
                break;
            // Every nonzero code, not only 1, selects the secondary method.
            default:
                BleEventCbManager.notifySecondaryDescriptorEvent(gatt, descriptor, intValue, (OnBtBleListener) mgr);
                break;
        }
    }
}
