/*
 * Relays device-discovery events (scan status, errors, found devices and product-dialog requests)
 * to OnBtDiscoveryListener listeners kept by BaseCbManager. The manager itself implements the
 * listener interface, so the scanner reports to one object. Each override passes callbackEvent a
 * lambda that calls a static helper, and the helper forwards the arguments unchanged to one
 * listener.
 */
package com.jieli.bluetooth_connect.tool;

import android.bluetooth.BluetoothDevice;

import com.jieli.bluetooth_connect.bean.ble.BleScanMessage;
import com.jieli.bluetooth_connect.interfaces.listener.OnBtDiscoveryListener;

public class BtDiscoveryCbManager extends BaseCbManager<OnBtDiscoveryListener> implements OnBtDiscoveryListener {

    @Override
    public void onDiscoveryStatusChange(final boolean bLeScan, final boolean isUpdate) {
        // The helper is called through its class name here and unqualified in the other overrides.
        // Both forms resolve to the same static method.
        callbackEvent(callback -> BtDiscoveryCbManager.invokeDiscoveryStatusChange(bLeScan, isUpdate, callback));
    }

    @Override
    public void onDiscoveryError(final com.jieli.bluetooth_connect.bean.ErrorInfo errorInfo) {
        callbackEvent(callback -> invokeDiscoveryError(errorInfo, callback));
    }

    @Override
    public void onDiscoveryDevice(final BluetoothDevice device, final BleScanMessage scanMessage) {
        callbackEvent(callback -> invokeDiscoveryDevice(device, scanMessage, callback));
    }

    @Override
    public void onShowProductDialog(final BluetoothDevice device, final BleScanMessage scanMessage) {
        callbackEvent(callback -> invokeShowProductDialog(device, scanMessage, callback));
    }

    static void invokeDiscoveryStatusChange(final boolean bLeScan, final boolean isUpdate, final OnBtDiscoveryListener listener) {
        listener.onDiscoveryStatusChange(bLeScan, isUpdate);
    }

    /**
     * A discovery error carries only the ErrorInfo, with no device attached.
     */
    static void invokeDiscoveryError(final com.jieli.bluetooth_connect.bean.ErrorInfo errorInfo, final OnBtDiscoveryListener listener) {
        listener.onDiscoveryError(errorInfo);
    }

    /**
     * The device parameter is named bluetoothDevice here, but it holds the same object the
     * override received.
     */
    static void invokeDiscoveryDevice(final BluetoothDevice bluetoothDevice, final BleScanMessage scanMessage, final OnBtDiscoveryListener listener) {
        listener.onDiscoveryDevice(bluetoothDevice, scanMessage);
    }

    static void invokeShowProductDialog(final BluetoothDevice bluetoothDevice, final BleScanMessage scanMessage, final OnBtDiscoveryListener listener) {
        listener.onShowProductDialog(bluetoothDevice, scanMessage);
    }
}
