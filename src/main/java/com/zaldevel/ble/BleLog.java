package com.zaldevel.ble;

import android.util.Log;

import com.zaldevel.ble.callback.DeviceLogCallBack;

/**
 * The ZH SDK's log: every line goes to logcat and, when the app set one
 * (ControlBleTools.setDeviceLogCallBack), to the app's log listener too.
 */
public final class BleLog {
    private BleLog() {
    }

    private static void dispatch(String level, String tag, String msg) {
        DeviceLogCallBack callBack = ControlBleTools.deviceLogCallBack;
        if (callBack != null) {
            callBack.onLog(level, tag, msg);
        }
    }

    public static void logDebug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
        dispatch("D", tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
        dispatch("I", tag, msg);
    }

    public static void logWarn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
        dispatch("W", tag, msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
        dispatch("E", tag, msg);
    }
}
