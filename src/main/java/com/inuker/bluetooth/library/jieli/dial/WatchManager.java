package com.inuker.bluetooth.library.jieli.dial;

import android.bluetooth.BluetoothDevice;

import com.inuker.bluetooth.library.jieli.RcspAuthManager;
import com.inuker.bluetooth.library.jieli.sender.JLBleDataManager;
import com.jieli.jl_rcsp.impl.WatchOpImpl;

/**
 * Singleton that adapts the app's own BLE link to the JieLi watch (health) library: outgoing packets go through
 * JLBleDataManager, and the library is told of the connection once the device authentication has passed.
 */
public class WatchManager extends WatchOpImpl {

    public static final class InstanceHolder {
        static final WatchManager instance = new WatchManager();

        private InstanceHolder() {}
    }

    public static WatchManager getInstance() {
        return InstanceHolder.instance;
    }

    private WatchManager() {
        super(1);
    }

    /**
     * Reports the connection to the library when authentication has passed; otherwise starts authentication, whose
     * success reports it (RcspAuthManager.onAuthSuccess).
     */
    public void init(BluetoothDevice device) {
        RcspAuthManager authManager = RcspAuthManager.getInstance();
        if (authManager.isAuthPass()) {
            notifyBtDeviceConnection(device, 1);
        } else {
            authManager.startDevAuthByWatchManager(device);
        }
    }

    @Override
    public BluetoothDevice getConnectedDevice() {
        return RcspAuthManager.getInstance().device;
    }

    @Override
    public boolean sendDataToDevice(BluetoothDevice device, byte[] data) {
        JLBleDataManager.getInstance().writeDataByBleAsync(data);
        return true;
    }
}
