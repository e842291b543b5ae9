// Stand-in for the Jieli RCSP SDK's OnRcspEventListener (com.jieli.jl_rcsp, not served): the device
// events the SDK's RcspEventListenerManager hands to its listeners; each does nothing unless
// overridden. The SDK's own method names are not known here; these are named from the arguments.
package com.jieli.jl_rcsp.interfaces.rcsp;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.model.device.BatteryInfo;

public abstract class OnRcspEventListener {
    public void onBatteryChange(BluetoothDevice device, BatteryInfo batteryInfo) {
    }

    public void onDeviceNameChange(BluetoothDevice device, String name) {
    }

    public void onSwitchChange(BluetoothDevice device, boolean enabled) {
    }

    public void onDeviceData(BluetoothDevice device, int code, byte[] data) {
    }

    public void onDeviceDataReply(BluetoothDevice device, int code, byte[] data) {
    }

    public void onDeviceModeChange(BluetoothDevice device, int mode) {
    }

    public void onPlayModeChange(BluetoothDevice device, int mode) {
    }

    public void onVolumeChange(BluetoothDevice device, int volume) {
    }

    public void onDeviceStatusChange(BluetoothDevice device, int status) {
    }
}
