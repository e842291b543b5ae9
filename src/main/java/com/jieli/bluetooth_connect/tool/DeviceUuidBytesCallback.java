/*
 * Holds a device, a UUID and a byte payload so one SPP data notification can be delivered to a
 * receiver. onCallback picks the static target by dispatchType and casts the object it is given to
 * the matching listener type.
 */
package com.jieli.bluetooth_connect.tool;

import android.bluetooth.BluetoothDevice;

import com.jieli.bluetooth_connect.interfaces.callback.IBluetoothEventCallback;
import com.jieli.bluetooth_connect.interfaces.listener.OnBtSppListener;

import java.util.UUID;

public final class DeviceUuidBytesCallback implements BaseCbManager.CallbackImpl {

    // 0 selects the event callback call, any other value the SPP listener call
    public final int dispatchType;
    public final BluetoothDevice device;
    public final UUID uuid;
    public final byte[] data;

    /**
     * The constructor takes dispatchType last, unlike the field order. The byte array is kept by
     * reference, so any change to it before dispatch is what the receiver sees.
     */
    public DeviceUuidBytesCallback(BluetoothDevice device, UUID uuid, byte[] data, int dispatchType) {
        this.dispatchType = dispatchType;
        this.device = device;
        this.uuid = uuid;
        this.data = data;
    }

    @Override
    public final void onCallback(Object mgr) {
        switch (dispatchType) {
            case 0:
                BluetoothEventCbManager.invokeSppDataNotification(device, uuid, data, (IBluetoothEventCallback) mgr);
                break;
            // Every nonzero code lands here, so the object passed must be an OnBtSppListener or
            // the cast throws.
            default:
                SppEventCbManager.invokeDataNotify(device, uuid, data, (OnBtSppListener) mgr);
                break;
        }
    }
}
