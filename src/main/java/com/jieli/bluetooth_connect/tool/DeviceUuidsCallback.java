/*
 * Keeps a device and its array of ParcelUuid values so a UUID result can be handed to one
 * receiver. onCallback sends them to BluetoothEventCbManager for code 0 and to BrEdrEventCbManager
 * otherwise, casting the passed object to the listener type each call expects.
 */
package com.jieli.bluetooth_connect.tool;

import android.bluetooth.BluetoothDevice;
import android.os.ParcelUuid;

import com.jieli.bluetooth_connect.interfaces.callback.IBluetoothEventCallback;
import com.jieli.bluetooth_connect.interfaces.listener.OnBrEdrListener;

public final class DeviceUuidsCallback implements BaseCbManager.CallbackImpl {

    // 0 selects the event callback call, any other value the BR/EDR listener call
    public final int dispatchType;
    public final BluetoothDevice device;
    public final ParcelUuid[] uuids;

    /**
     * The uuids array is stored as given, with no copy or null check, so a null array reaches the
     * receiver unchanged.
     */
    public DeviceUuidsCallback(BluetoothDevice device, ParcelUuid[] uuids, int dispatchType) {
        this.dispatchType = dispatchType;
        this.device = device;
        this.uuids = uuids;
    }

    @Override
    public final void onCallback(Object mgr) {
        switch (dispatchType) {
            case 0:
                BluetoothEventCbManager.invokeDeviceUuidsDiscovery(device, uuids, (IBluetoothEventCallback) mgr);
                break;
            default:
                BrEdrEventCbManager.invokeDeviceUuids(device, uuids, (OnBrEdrListener) mgr);
                break;
        }
    }
}
