// Stand-in for the Jieli RCSP SDK's OnWatchCallback (com.jieli.jl_rcsp, not served): the watch events a
// WatchOpImpl hands to its registered callbacks; each one does nothing unless overridden.
package com.jieli.jl_rcsp.interfaces.watch;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.model.base.CommandBase;
import com.jieli.jl_rcsp.model.device.BatteryInfo;

public abstract class OnWatchCallback {
    public void onWatchSystemInit(int code) {
    }

    public void onMandatoryUpgrade(BluetoothDevice device) {
    }

    public void onResourceUpdateUnfinished(BluetoothDevice device) {
    }

    public void onRcspInit(BluetoothDevice device, boolean isInit) {
    }

    public void onRcspAuth(BluetoothDevice device, boolean isPass) {
    }

    public void onConnection(BluetoothDevice device, int status) {
    }

    public void onWatchSystemException(BluetoothDevice device, int sysStatus) {
    }

    public void onRcspCommand(BluetoothDevice device, CommandBase command) {
    }

    public void onRcspDataCmd(BluetoothDevice device, CommandBase command) {
    }

    public void onRcspError(BluetoothDevice device, BaseError error) {
    }

    public void onWatchError(BluetoothDevice device, BaseError error) {
    }

    public void onBatteryChange(BluetoothDevice device, BatteryInfo batteryInfo) {
    }

    public void onDeviceData(BluetoothDevice device, int code, byte[] data) {
    }

    public void onCurrentWatchInfo(BluetoothDevice device, String fatFilePath) {
    }
}
