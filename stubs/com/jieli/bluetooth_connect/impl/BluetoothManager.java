// Stand-in for the JieLi bluetooth_connect SDK's BluetoothManager (the SDK is not served): the
// relay the app hands a GATT write result to (no JieLi watch is attached to this host and nothing in
// the SDK waits for write results, so the relay has no one to tell), and the classic (BR/EDR)
// profile link of a JieLi watch: a connect attempt is reported as connecting, then, with no watch
// answering on this host, as disconnected; the registered callbacks hear each change.
package com.jieli.bluetooth_connect.impl;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.jieli.bluetooth_connect.bean.BluetoothOption;
import com.jieli.bluetooth_connect.interfaces.callback.BluetoothEventCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class BluetoothManager {
    private final Context context;
    private final BluetoothOption option;
    private final List<BluetoothEventCallback> callbacks = new ArrayList<>();
    private final Map<String, Integer> states = new HashMap<>();

    private BluetoothManager() {
        this(null, BluetoothOption.createDefaultOption());
    }

    public BluetoothManager(Context context, BluetoothOption option) {
        this.context = context;
        this.option = option;
    }

    public synchronized void registerBluetoothCallback(BluetoothEventCallback callback) {
        if (callback != null && !callbacks.contains(callback)) callbacks.add(callback);
    }

    public synchronized void unregisterBluetoothCallback(BluetoothEventCallback callback) {
        callbacks.remove(callback);
    }

    /** 0 disconnected, 1 connecting, 2 connected. */
    public synchronized int isConnectedByProfile(BluetoothDevice device) {
        if (device == null) return 0;
        Integer state = states.get(device.getAddress());
        return state == null ? 0 : state;
    }

    public void startConnectByBreProfiles(BluetoothDevice device) {
        if (device == null) return;
        setState(device, 1);
        // no JieLi watch answers on this host, so the attempt ends without a link
        setState(device, 0);
    }

    public void disconnectByProfiles(BluetoothDevice device) {
        if (device == null) return;
        setState(device, 0);
    }

    private void setState(BluetoothDevice device, int state) {
        List<BluetoothEventCallback> targets;
        synchronized (this) {
            states.put(device.getAddress(), state);
            targets = new ArrayList<>(callbacks);
        }
        for (BluetoothEventCallback cb : targets) {
            cb.onBtDeviceConnectStatus(device, state);
        }
    }

    /** Hands a write result to the SDK. */
    public static void b(BluetoothDevice device, UUID serviceUuid, UUID characteristicUuid, boolean result, byte[] data) {
    }
}
