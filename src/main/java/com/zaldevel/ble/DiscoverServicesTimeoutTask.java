/*
 * Runs when service discovery times out: it logs an error, passes the owning BluetoothService to
 * its static timeout handler, and then reports a failed discovery state to the shared tracking
 * callback.
 */
package com.zaldevel.ble;

import com.zaldevel.ble.callback.CallBackUtils;
import com.zaldevel.ble.callback.ConnectTrackingCallBack;

class DiscoverServicesTimeoutTask implements Runnable {
    final BluetoothServiceClosure5 outer;

    public DiscoverServicesTimeoutTask(BluetoothServiceClosure5 outer) {
        this.outer = outer;
    }

    @Override // java.lang.Runnable
    public void run() {
        BleLog.logError(BluetoothService.getTag(), "discoverServices timeout error");
        BluetoothService.onDiscoverServicesTimeout(this.outer.bluetoothService);
        // The tracking callback is optional; when none is registered, only the log entry and the
        // handler run.
        ConnectTrackingCallBack connectTrackingCallBack = CallBackUtils.connectTrackingCallBack;
        if (connectTrackingCallBack != null) {
            connectTrackingCallBack.onDiscoverServicesState(ConnectTrackingCallBack.ConnectTrackingState.FAILED, "搜索蓝牙服务超时");
        }
    }
}
