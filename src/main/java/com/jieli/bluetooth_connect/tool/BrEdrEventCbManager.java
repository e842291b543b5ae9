/*
 * Relays classic Bluetooth (BR/EDR) profile and connection events to OnBrEdrListener listeners
 * kept by BaseCbManager, while itself acting as a single OnBrEdrListener toward the event source.
 * Each override hands callbackEvent a lambda that forwards its arguments unchanged to one
 * listener. Four overrides go through static helpers, and onEdrService calls the listener method
 * directly.
 */
package com.jieli.bluetooth_connect.tool;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.os.ParcelUuid;

import com.jieli.bluetooth_connect.interfaces.listener.OnBrEdrListener;

public class BrEdrEventCbManager extends BaseCbManager<OnBrEdrListener> implements OnBrEdrListener {

    @Override
    public void onEdrService(final boolean enable, final int serviceID, final BluetoothProfile profile) {
        // No static helper exists for this event, so other code in the package cannot reuse its
        // dispatch the way it can for the others.
        callbackEvent(callback -> callback.onEdrService(enable, serviceID, profile));
    }

    @Override
    public void onDeviceUuids(final BluetoothDevice device, final ParcelUuid[] uuids) {
        callbackEvent(callback -> invokeDeviceUuids(device, uuids, callback));
    }

    @Override
    public void onHfpStatus(final BluetoothDevice device, final int status) {
        callbackEvent(callback -> invokeHfpStatus(device, status, callback));
    }

    @Override
    public void onBrEdrConnection(final BluetoothDevice device, final int status) {
        callbackEvent(callback -> invokeBrEdrConnection(device, status, callback));
    }

    @Override
    public void onA2dpStatus(final BluetoothDevice device, final int status) {
        callbackEvent(callback -> invokeA2dpStatus(device, status, callback));
    }

    /**
     * These helpers are package-private and take the listener last. Each forwards to one listener
     * method with its arguments unchanged and no null checks.
     */
    static void invokeA2dpStatus(final BluetoothDevice device, final int status, final OnBrEdrListener callback) {
        callback.onA2dpStatus(device, status);
    }

    static void invokeBrEdrConnection(final BluetoothDevice device, final int status, final OnBrEdrListener callback) {
        callback.onBrEdrConnection(device, status);
    }

    static void invokeHfpStatus(final BluetoothDevice device, final int status, final OnBrEdrListener callback) {
        callback.onHfpStatus(device, status);
    }

    static void invokeDeviceUuids(final BluetoothDevice device, final ParcelUuid[] uuids, final OnBrEdrListener callback) {
        callback.onDeviceUuids(device, uuids);
    }
}
