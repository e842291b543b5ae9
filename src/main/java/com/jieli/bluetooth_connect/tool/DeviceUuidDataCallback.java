/*
 * Carries a device, two UUIDs, a byte payload and an int so a BLE data event or a write status can
 * be forwarded to one receiver. onCallback switches on dispatchType. Code 0 passes all five values
 * to BleEventCbManager with the object cast to OnBtBleListener. Any other code passes them to
 * BluetoothEventCbManager with the object cast to IBluetoothEventCallback.
 */
package com.jieli.bluetooth_connect.tool;

import android.bluetooth.BluetoothDevice;

import com.jieli.bluetooth_connect.interfaces.callback.IBluetoothEventCallback;
import com.jieli.bluetooth_connect.interfaces.listener.OnBtBleListener;

import java.util.UUID;

public final class DeviceUuidDataCallback implements BaseCbManager.CallbackImpl {
    // 0 selects the BLE listener call, any other value the event callback call
    public final int dispatchType;
    public final BluetoothDevice device;
    public final UUID firstUuid;
    public final UUID secondUuid;
    public final byte[] data;
    public final int value;

    /**
     * firstUuid and secondUuid reach the receiver in the order given here, and data is stored
     * without copying.
     */
    public DeviceUuidDataCallback(BluetoothDevice device, UUID firstUuid, UUID secondUuid, byte[] data, int value, int dispatchType) {
        this.dispatchType = dispatchType;
        this.device = device;
        this.firstUuid = firstUuid;
        this.secondUuid = secondUuid;
        this.data = data;
        this.value = value;
    }

    @Override
    public final void onCallback(Object mgr) {
        switch (dispatchType) {
            case 0:
                BleEventCbManager.notifyBleUuidDataEvent(device, firstUuid, secondUuid, data, value, (OnBtBleListener) mgr);
                break;

            // Any nonzero code, such as 1 or 5, takes this branch.
            default:
                BluetoothEventCbManager.invokeBleWriteStatus(device, firstUuid, secondUuid, data, value, (IBluetoothEventCallback) mgr);
                break;
        }
    }
}
