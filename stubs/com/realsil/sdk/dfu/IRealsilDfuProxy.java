// Stand-in for the Realtek (Realsil) DFU SDK's IRealsilDfu proxy (not served; named for that use, the
// compiled code calls it d): wraps the DFU service's binder. No Realtek DFU service runs on this host, so it keeps the registered callbacks
// itself; a registration succeeds while the binder is alive, as the service would answer.
package com.realsil.sdk.dfu;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.LinkedHashMap;
import java.util.Map;

public final class IRealsilDfuProxy implements IRealsilDfu {
    private final IBinder remote;
    private final Map<String, IRealsilDfuCallback> callbacks = new LinkedHashMap<>();

    public IRealsilDfuProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public boolean registerCallback(String name, IRealsilDfuCallback callback) throws RemoteException {
        if (remote == null || !remote.isBinderAlive() || callback == null) {
            return false;
        }
        synchronized (callbacks) {
            callbacks.put(name, callback);
        }
        return true;
    }

    @Override
    public void unregisterCallback(String name, IRealsilDfuCallback callback) throws RemoteException {
        synchronized (callbacks) {
            if (callbacks.get(name) == callback) {
                callbacks.remove(name);
            }
        }
    }
}
