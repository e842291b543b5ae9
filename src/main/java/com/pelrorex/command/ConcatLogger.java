package com.pelrorex.command;

import android.util.Log;

/** Log lines made of a message followed by a value or an error. */
public final class ConcatLogger {
    private static final String TAG = "ConcatLogger";

    private ConcatLogger() {
    }

    public static void debug(String msg, Object value) {
        Log.d(TAG, msg + value);
    }

    public static void error(String msg, Throwable throwable) {
        Log.e(TAG, msg + (throwable == null ? "" : throwable.getMessage()), throwable);
    }
}
