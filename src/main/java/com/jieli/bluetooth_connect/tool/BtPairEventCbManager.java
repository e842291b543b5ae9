/*
 * Relays pairing events and adapter on/off state to OnBtDevicePairListener listeners kept by
 * BaseCbManager, while acting as a single listener toward the pairing code. Each override gives
 * callbackEvent a lambda that calls a static helper, and the helper forwards the arguments
 * unchanged to one listener.
 */
package com.jieli.bluetooth_connect.tool;

import android.bluetooth.BluetoothDevice;

import com.jieli.bluetooth_connect.interfaces.listener.OnBtDevicePairListener;

public class BtPairEventCbManager extends BaseCbManager<OnBtDevicePairListener> implements OnBtDevicePairListener {
    @Override
    public void onAdapterStatus(final boolean enabled, final boolean isU) {
        // Adapter state is also relayed on this pairing channel, with the same (enabled, isU)
        // shape as the adapter callback in the Bluetooth event manager.
        callbackEvent(callback -> invokeAdapterStatus(enabled, isU, callback));
    }

    @Override
    public void onBtDeviceBond(final BluetoothDevice device, final int status) {
        callbackEvent(callback -> BtPairEventCbManager.invokeBtDeviceBond(device, status, callback));
    }

    @Override
    public void onPairError(final BluetoothDevice device, final com.jieli.bluetooth_connect.bean.ErrorInfo errorInfo) {
        callbackEvent(callback -> BtPairEventCbManager.invokePairError(device, errorInfo, callback));
    }

    static void invokeAdapterStatus(final boolean bEnabled, final boolean isU, final OnBtDevicePairListener listener) {
        listener.onAdapterStatus(bEnabled, isU);
    }

    static void invokeBtDeviceBond(final BluetoothDevice device, final int status, final OnBtDevicePairListener listener) {
        listener.onBtDeviceBond(device, status);
    }

    /**
     * A pairing error carries both the device and the ErrorInfo, unlike a discovery error, which
     * carries only the ErrorInfo.
     */
    static void invokePairError(final BluetoothDevice device, final com.jieli.bluetooth_connect.bean.ErrorInfo errorInfo, final OnBtDevicePairListener listener) {
        listener.onPairError(device, errorInfo);
    }
}
