// Stand-in for the Jieli RCSP SDK's RcspCallbackManager (com.jieli.jl_rcsp, not served): relays RCSP
// link events to OnRcspCallback callbacks. Only the static helpers the SDK's callback objects in the
// tree call are here (under the names they use); each hands one event to one callback.
package com.jieli.jl_rcsp.tool.callback;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspCallback;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.model.base.CommandBase;

public class RcspCallbackManager extends BaseCallbackManager<OnRcspCallback> {

    public static void b(BluetoothDevice device, boolean isInit, OnRcspCallback callback) {
        callback.onRcspInit(device, isInit);
    }

    public static void d(BluetoothDevice device, int status, OnRcspCallback callback) {
        callback.onConnection(device, status);
    }

    public static void f(BluetoothDevice device, CommandBase command, OnRcspCallback callback) {
        callback.onRcspCommand(device, command);
    }

    public static void e(BluetoothDevice device, CommandBase command, OnRcspCallback callback) {
        callback.onRcspDataCmd(device, command);
    }

    public static void i(BluetoothDevice device, BaseError error, OnRcspCallback callback) {
        callback.onRcspError(device, error);
    }
}
