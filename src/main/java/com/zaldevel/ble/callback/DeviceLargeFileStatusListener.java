package com.zaldevel.ble.callback;

/**
 * Answer to ControlBleTools.getDeviceLargeFileState: whether the watch is ready to take a large
 * file (the prepare status and its name), or that it did not answer in time.
 */
public interface DeviceLargeFileStatusListener {
    void onSuccess(int statusValue, String statusName);

    void timeOut();
}
