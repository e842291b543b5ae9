package com.caltenex.emoji;

import android.util.Log;

/**
 * Log lines of the CRP SDK, all under one tag.
 */
public class LogUtil {
    private static final String TAG = "CRPBle";

    private LogUtil() {
    }

    public static void verbose(String message) {
        Log.v(TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        error(message);
    }
}
