/*
 * Carries a device plus a status code and forwards them to whichever listener family calls in. The
 * connect library's managers use onCallback(Object), the watch manager uses
 * onCallback(OnWatchCallback), and the RCSP managers use onPost. All three methods read the single
 * kind field, but each has its own table, so one number means different targets depending on which
 * path invokes it. The creator must pair the kind with the manager that will dispatch it; in the
 * Object-based methods a listener of the wrong type ends in a ClassCastException.
 */
package com.jieli.bluetooth_connect.tool;

import android.bluetooth.BluetoothDevice;

import com.jieli.bluetooth_connect.interfaces.callback.IBluetoothEventCallback;
import com.jieli.bluetooth_connect.interfaces.listener.OnBrEdrListener;
import com.jieli.bluetooth_connect.interfaces.listener.OnBtBleListener;
import com.jieli.bluetooth_connect.interfaces.listener.OnBtDevicePairListener;
import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspCallback;
import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspEventListener;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.tool.WatchCallbackManager;
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager;
import com.jieli.jl_rcsp.tool.callback.RcspCallbackManager;
import com.jieli.jl_rcsp.tool.callback.RcspEventListenerManager;

/**
 * 设备状态回调
 */
public final class DeviceEventCallback implements BaseCbManager.CallbackImpl,
        WatchCallbackManager.WatchCallbackImpl, BaseCallbackManager.CallbackImpl {

    /**
     * Route selector shared by the three dispatch methods. Values matched are 0–11 for
     * onCallback(Object), 13 for the watch path and 15–18 for onPost; anything else takes the
     * default branch of whichever method runs.
     */
    public final int kind;
    public final BluetoothDevice device;
    /**
     * Passed unchanged to every target; this class never inspects it.
     */
    public final int status;

    public DeviceEventCallback(BluetoothDevice device, int status, int kind) {
        this.kind = kind;
        this.device = device;
        this.status = status;
    }

    @Override
    public final void onCallback(Object cb) {
        // Example: kind 3 calls BluetoothEventCbManager.invokeConnection and kind 10 calls
        // BrEdrEventCbManager.invokeBrEdrConnection. Kind 12, or any value outside 0–11 including
        // the watch and RCSP numbers, lands in BtPairEventCbManager.invokeBtDeviceBond.
        switch (kind) {
            case 0:
                BleEventCbManager.a(device, status, (OnBtBleListener) cb);
                break;
            case 1:
                BleEventCbManager.m(device, status, (OnBtBleListener) cb);
                break;
            case 2:
                BluetoothEventCbManager.invokeBondStatus(device, status, (IBluetoothEventCallback) cb);
                break;
            case 3:
                BluetoothEventCbManager.invokeConnection(device, status, (IBluetoothEventCallback) cb);
                break;
            case 4:
                BluetoothEventCbManager.invokeBleConnection(device, status, (IBluetoothEventCallback) cb);
                break;
            case 5:
                BluetoothEventCbManager.invokeSppStatus(device, status, (IBluetoothEventCallback) cb);
                break;
            case 6:
                BluetoothEventCbManager.invokeHfpStatus(device, status, (IBluetoothEventCallback) cb);
                break;
            case 7:
                BluetoothEventCbManager.invokeA2dpStatus(device, status, (IBluetoothEventCallback) cb);
                break;
            case 8:
                BluetoothEventCbManager.invokeBtDeviceConnectStatus(device, status, (IBluetoothEventCallback) cb);
                break;
            case 9:
                BrEdrEventCbManager.invokeHfpStatus(device, status, (OnBrEdrListener) cb);
                break;
            case 10:
                BrEdrEventCbManager.invokeBrEdrConnection(device, status, (OnBrEdrListener) cb);
                break;
            case 11:
                BrEdrEventCbManager.invokeA2dpStatus(device, status, (OnBrEdrListener) cb);
                break;
            default:
                BtPairEventCbManager.invokeBtDeviceBond(device, status, (OnBtDevicePairListener) cb);
                break;
        }
    }

    @Override
    public final void onPost(Object cb) {
        // Only 15–18 are matched here, so any other kind, such as 0, goes to
        // RcspEventListenerManager.E. The listener must be an OnRcspCallback for 15 and an
        // OnRcspEventListener for every other value.
        switch (kind) {
            case 15:
                RcspCallbackManager.d(device, status, (OnRcspCallback) cb);
                break;
            case 16:
                RcspEventListenerManager.v(device, status, (OnRcspEventListener) cb);
                break;
            case 17:
                RcspEventListenerManager.u(device, status, (OnRcspEventListener) cb);
                break;
            case 18:
                RcspEventListenerManager.w(device, status, (OnRcspEventListener) cb);
                break;
            default:
                RcspEventListenerManager.E(device, status, (OnRcspEventListener) cb);
                break;
        }
    }

    @Override
    public final void onCallback(OnWatchCallback cb) {
        // No cast is needed because the listener arrives typed. Kind 13 picks
        // WatchCallbackManager.j, and every other value picks WatchCallbackManager.p.
        switch (kind) {
            case 13:
                WatchCallbackManager.j(device, status, cb);
                break;
            default:
                WatchCallbackManager.p(device, status, cb);
                break;
        }
    }
}
