package com.evmero.protocol.util;

import android.util.Log;

/** The evmero SDK's log (logcat, under the caller's tag). */
public final class LogUtil {
    private LogUtil() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void logData(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
