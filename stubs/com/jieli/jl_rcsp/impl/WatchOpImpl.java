// Stand-in for the Jieli RCSP SDK's WatchOpImpl (com.jieli.jl_rcsp, not served): the watch operation base a
// connection manager extends. The subclass supplies the connected device and the raw send; the base keeps
// the registered watch callbacks until release.
package com.jieli.jl_rcsp.impl;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class WatchOpImpl {
    protected final int func;
    private final List<OnWatchCallback> callbacks = new CopyOnWriteArrayList<>();

    public WatchOpImpl(int func) {
        this.func = func;
    }

    public abstract BluetoothDevice getConnectedDevice();

    public abstract boolean sendDataToDevice(BluetoothDevice device, byte[] data);

    public void registerOnWatchCallback(OnWatchCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregisterOnWatchCallback(OnWatchCallback callback) {
        callbacks.remove(callback);
    }

    public void release() {
        callbacks.clear();
    }
}
