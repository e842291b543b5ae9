/*
 * Acts as a single OnBtSppListener that relays SPP events: each interface method wraps its
 * arguments into a per-listener action and passes it to the inherited callbackEvent. The public
 * static invoke methods are what those actions call, and each delegates to a private dispatch
 * method that makes the matching call on one listener.
 */
package com.jieli.bluetooth_connect.tool;

import android.bluetooth.BluetoothDevice;

import com.jieli.bluetooth_connect.interfaces.listener.OnBtSppListener;

import java.util.UUID;

/**
 * BR分发回调
 */
public class SppEventCbManager extends BaseCbManager<OnBtSppListener> implements OnBtSppListener {

    public static void invokeDataNotify(BluetoothDevice device, UUID uuid, byte[] data, OnBtSppListener cb) {
        dispatchDataNotify(device, uuid, data, cb);
    }

    public static void invokeSwitchDevice(BluetoothDevice device, OnBtSppListener cb) {
        dispatchSwitchDevice(device, cb);
    }

    public static void invokeConnection(BluetoothDevice device, UUID uuid, int status, OnBtSppListener cb) {
        dispatchConnection(device, uuid, status, cb);
    }

    private static void dispatchSwitchDevice(BluetoothDevice device, OnBtSppListener cb) {
        cb.onSwitchSppDevice(device);
    }

    private static void dispatchDataNotify(BluetoothDevice device, UUID uuid, byte[] data, OnBtSppListener cb) {
        cb.onSppDataNotify(device, uuid, data);
    }

    private static void dispatchConnection(BluetoothDevice device, UUID uuid, int status, OnBtSppListener cb) {
        cb.onSppConnection(device, uuid, status);
    }

    // interface implements

    @Override
    public void onSwitchSppDevice(BluetoothDevice device) {
        callbackEvent(cb -> invokeSwitchDevice(device, cb));
    }

    @Override
    public void onSppDataNotify(BluetoothDevice device, UUID uuid, byte[] data) {
        // A null payload is dropped here, so no listener is called for it; an empty array still
        // goes through.
        if(data == null) return;
        // Unlike the switch and connection events, this one is wrapped in a
        // DeviceUuidBytesCallback with kind 1 rather than a lambda.
        callbackEvent(new DeviceUuidBytesCallback(device, uuid, data, 1));
    }

    @Override
    public void onSppConnection(BluetoothDevice device, UUID uuid, int status) {
        callbackEvent(cb -> invokeConnection(device, uuid, status, cb));
    }
}
