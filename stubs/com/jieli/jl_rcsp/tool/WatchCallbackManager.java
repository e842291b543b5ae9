// Stand-in for the Jieli RCSP SDK's WatchCallbackManager (com.jieli.jl_rcsp, not served): the manager
// that hands each watch event to the registered OnWatchCallbacks, one WatchCallbackImpl step a callback.
// The static helpers are the ones the SDK's callback objects in the tree call (under the names they
// use); each hands one event to one callback.
package com.jieli.jl_rcsp.tool;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.model.base.CommandBase;
import com.jieli.jl_rcsp.model.device.BatteryInfo;

public class WatchCallbackManager {
    public interface WatchCallbackImpl {
        void onCallback(OnWatchCallback callback);
    }

    public static void m(BluetoothDevice device, boolean isInit, OnWatchCallback callback) {
        callback.onRcspInit(device, isInit);
    }

    public static void g(BluetoothDevice device, boolean isPass, OnWatchCallback callback) {
        callback.onRcspAuth(device, isPass);
    }

    public static void j(BluetoothDevice device, int status, OnWatchCallback callback) {
        callback.onConnection(device, status);
    }

    public static void p(BluetoothDevice device, int sysStatus, OnWatchCallback callback) {
        callback.onWatchSystemException(device, sysStatus);
    }

    public static void i(BluetoothDevice device, CommandBase command, OnWatchCallback callback) {
        callback.onRcspCommand(device, command);
    }

    public static void e(BluetoothDevice device, CommandBase command, OnWatchCallback callback) {
        callback.onRcspDataCmd(device, command);
    }

    public static void k(BluetoothDevice device, BaseError error, OnWatchCallback callback) {
        callback.onRcspError(device, error);
    }

    public static void n(BluetoothDevice device, BaseError error, OnWatchCallback callback) {
        callback.onWatchError(device, error);
    }

    public static void d(BluetoothDevice device, BatteryInfo batteryInfo, OnWatchCallback callback) {
        callback.onBatteryChange(device, batteryInfo);
    }

    public static void o(BluetoothDevice device, int code, byte[] data, OnWatchCallback callback) {
        callback.onDeviceData(device, code, data);
    }

    public static void l(BluetoothDevice device, String fatFilePath, OnWatchCallback callback) {
        callback.onCurrentWatchInfo(device, fatFilePath);
    }
}
