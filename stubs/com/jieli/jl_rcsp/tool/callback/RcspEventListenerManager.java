// Stand-in for the Jieli RCSP SDK's RcspEventListenerManager (com.jieli.jl_rcsp, not served): relays
// device events to OnRcspEventListener listeners. Only the static helpers the SDK's callback objects in
// the tree call are here (under the names they use); each hands one event to one listener.
package com.jieli.jl_rcsp.tool.callback;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspEventListener;
import com.jieli.jl_rcsp.model.device.BatteryInfo;

public class RcspEventListenerManager extends BaseCallbackManager<OnRcspEventListener> {

    public static void A(BluetoothDevice device, BatteryInfo batteryInfo, OnRcspEventListener listener) {
        listener.onBatteryChange(device, batteryInfo);
    }

    public static void h(BluetoothDevice device, String name, OnRcspEventListener listener) {
        listener.onDeviceNameChange(device, name);
    }

    public static void I(BluetoothDevice device, boolean enabled, OnRcspEventListener listener) {
        listener.onSwitchChange(device, enabled);
    }

    public static void o(BluetoothDevice device, int code, byte[] data, OnRcspEventListener listener) {
        listener.onDeviceData(device, code, data);
    }

    public static void j(BluetoothDevice device, int code, byte[] data, OnRcspEventListener listener) {
        listener.onDeviceDataReply(device, code, data);
    }

    public static void v(BluetoothDevice device, int mode, OnRcspEventListener listener) {
        listener.onDeviceModeChange(device, mode);
    }

    public static void u(BluetoothDevice device, int mode, OnRcspEventListener listener) {
        listener.onPlayModeChange(device, mode);
    }

    public static void w(BluetoothDevice device, int volume, OnRcspEventListener listener) {
        listener.onVolumeChange(device, volume);
    }

    public static void E(BluetoothDevice device, int status, OnRcspEventListener listener) {
        listener.onDeviceStatusChange(device, status);
    }
}
