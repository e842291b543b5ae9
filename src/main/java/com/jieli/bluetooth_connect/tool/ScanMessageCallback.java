/*
 * Pairs a device with its BleScanMessage so a scan result or a dialog request can be delivered to
 * one receiver. onCallback switches on dispatchType among four static calls. Two go to
 * BluetoothEventCbManager with the object cast to IBluetoothEventCallback, and two go to
 * BtDiscoveryCbManager with it cast to OnBtDiscoveryListener.
 */
package com.jieli.bluetooth_connect.tool;

import android.bluetooth.BluetoothDevice;

import com.jieli.bluetooth_connect.bean.ble.BleScanMessage;
import com.jieli.bluetooth_connect.interfaces.callback.IBluetoothEventCallback;
import com.jieli.bluetooth_connect.interfaces.listener.OnBtDiscoveryListener;

public final class ScanMessageCallback implements BaseCbManager.CallbackImpl {

    // 0 and 1 go to the event callback, 2 and any other value to the discovery listener
    public final int dispatchType;
    public final BluetoothDevice device;
    public final BleScanMessage scanMessage;

    /**
     * Nothing checks dispatchType here. An out-of-range value is resolved only when onCallback
     * runs.
     */
    public ScanMessageCallback(BluetoothDevice device, BleScanMessage scanMessage, int dispatchType) {
        this.dispatchType = dispatchType;
        this.device = device;
        this.scanMessage = scanMessage;
    }

    @Override
    public final void onCallback(Object mgr) {
        switch (dispatchType) {
            case 0:
                BluetoothEventCbManager.invokeDiscovery(device, scanMessage, (IBluetoothEventCallback) mgr);
                break;
            // Code 1 sends the same device and message to the event callback as a dialog request
            // instead of a discovery result.
            case 1:
                BluetoothEventCbManager.invokeShowDialog(device, scanMessage, (IBluetoothEventCallback) mgr);
                break;
            case 2:
                BtDiscoveryCbManager.invokeDiscoveryDevice(device, scanMessage, (OnBtDiscoveryListener) mgr);
                break;
            // Code 3 and above, and any negative code, all request the product dialog. Only code 2
            // delivers the discovered device.
            default:
                BtDiscoveryCbManager.invokeShowProductDialog(device, scanMessage, (OnBtDiscoveryListener) mgr);
                break;
        }
    }
}
