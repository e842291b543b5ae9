/*
 * Bundles a device, two UUIDs and one boolean so a BLE notification-state event can be delivered
 * later to one receiver. onCallback uses dispatchType to choose between BleEventCbManager with an
 * OnBtBleListener and BluetoothEventCbManager with an IBluetoothEventCallback, casting the passed
 * object to match.
 */
package com.jieli.bluetooth_connect.tool;

import android.bluetooth.BluetoothDevice;

import com.jieli.bluetooth_connect.interfaces.callback.IBluetoothEventCallback;
import com.jieli.bluetooth_connect.interfaces.listener.OnBtBleListener;

import java.util.UUID;

public final class DeviceUuidPairCallback implements BaseCbManager.CallbackImpl {

    // 0 selects the BLE listener call, any other value the event callback call
    public final int dispatchType;
    public final BluetoothDevice device;
    public final UUID firstUuid;
    public final UUID secondUuid;
    public final boolean flag;

    /**
     * dispatchType is the last constructor argument. Swapping the two UUID arguments swaps them in
     * what the receiver is given.
     */
    public DeviceUuidPairCallback(BluetoothDevice device, UUID firstUuid, UUID secondUuid, boolean flag, int dispatchType) {
        this.dispatchType = dispatchType;
        this.device = device;
        this.firstUuid = firstUuid;
        this.secondUuid = secondUuid;
        this.flag = flag;
    }

    @Override
    public final void onCallback(Object mgr) {
        switch (dispatchType) {
            case 0:
                BleEventCbManager.notifyBleUuidFlagEvent(device, firstUuid, secondUuid, flag, (OnBtBleListener) mgr);
                break;
            // Reached by every code other than 0. A passed object of the wrong type throws
            // ClassCastException at the cast.
            default:
                BluetoothEventCbManager.invokeBleNotificationStatus(device, firstUuid, secondUuid, flag, (IBluetoothEventCallback) mgr);
                break;
        }
    }
}
